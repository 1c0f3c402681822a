/*
 * Supplies the SelfChallengeRewardTutorialViewModel key string by delegating to KeyModule.provide.
 * Both get() and the static provide return that same value.
 */
package com.teldelor.newmove.fragment.tutorial.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The non-null check turns a null from the module method into an immediate error instead of a
    // bad key.
    return Preconditions.checkNotNullFromProvides(SelfChallengeRewardTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfChallengeRewardTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfChallengeRewardTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
