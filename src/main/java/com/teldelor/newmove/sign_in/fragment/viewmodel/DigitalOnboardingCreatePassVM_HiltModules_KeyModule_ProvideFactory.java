/*
 * Supplies the DigitalOnboardingCreatePassVM key. get() calls provideKey(), which reads
 * KeyModule.key() and applies Dagger's null check.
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
public final class DigitalOnboardingCreatePassVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // A null from key() would end in NullPointerException. The constant string returned there
    // rules that out.
    return Preconditions.checkNotNullFromProvides(DigitalOnboardingCreatePassVM_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    /**
     * Shared single instance, created on the first load of the holder class.
     */
    private static final DigitalOnboardingCreatePassVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalOnboardingCreatePassVM_HiltModules_KeyModule_ProvideFactory();
  }
}
