/*
 * Dagger factory for the DigitalOnboardShareVM key. get() returns provideKey(), which null-checks
 * the value from KeyModule.key().
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalOnboardShareVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // Throws NullPointerException if key() yields null. The literal returned there never is null.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardShareVM_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    /**
     * Lazily created single instance.
     */
    private static final DigitalOnboardShareVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalOnboardShareVM_HiltModules_KeyModule_ProvideFactory();
  }
}
