/*
 * Exposes KeyModule.provide() as a Factory<String> so Dagger can supply the view model's key
 * string. get() and the static provide() return the same value.
 */
package com.teldelor.newmove.fragment.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the provides
    // method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ChallengeDetailFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
