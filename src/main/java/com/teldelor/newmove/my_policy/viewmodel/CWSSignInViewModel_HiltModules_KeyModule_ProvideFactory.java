/*
 * Exposes CWSSignInViewModel's key string as a Dagger Factory<String>. get() delegates to the
 * static provide, which calls KeyModule.provide and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.teldelor.newmove.my_policy.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CWSSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CWSSignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance, created lazily by the JVM when the holder class is first loaded.
     */
    private static final CWSSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CWSSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
