/*
 * Supplies the view-model key string from KeyModule.provideKey and checks that it is not null
 * before returning it. get() and the static provideKey return the same value, and InstanceHolder
 * keeps one lazily loaded factory instance.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionProgramRewardModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return (String) Preconditions.checkNotNullFromProvides(ChallengeCompletionProgramRewardModel_HiltModules.KeyModule.provideKey());
  }

  private static final class InstanceHolder {
    private static final ChallengeCompletionProgramRewardModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeCompletionProgramRewardModel_HiltModules_KeyModule_ProvideFactory();
  }
}
