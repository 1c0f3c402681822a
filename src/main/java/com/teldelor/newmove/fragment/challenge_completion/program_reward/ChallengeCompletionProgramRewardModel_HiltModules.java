/*
 * Registers ChallengeCompletionProgramRewardModel with Hilt's view-model lookup in the
 * activity-retained component. BindsModule is empty, and KeyModule adds the model's fully
 * qualified class name to the key set.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ChallengeCompletionProgramRewardModel.class
)
public final class ChallengeCompletionProgramRewardModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the model's fully qualified class name; if it differs, the model is not found
      // among the Hilt view models.
      return "com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardModel";
    }
  }
}
