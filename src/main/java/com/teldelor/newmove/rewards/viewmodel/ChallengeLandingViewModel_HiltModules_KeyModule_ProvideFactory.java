/*
 * Exposes the key from ChallengeLandingViewModel_HiltModules.KeyModule as a Dagger factory; get()
 * and the static provideKey() both return that same string.
 */
package com.teldelor.newmove.rewards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key fails here instead
    // of entering the key set.
    return (String) Preconditions.checkNotNullFromProvides(ChallengeLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
