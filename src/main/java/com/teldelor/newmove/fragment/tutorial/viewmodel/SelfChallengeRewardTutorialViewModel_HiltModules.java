/*
 * Hilt modules that register SelfChallengeRewardTutorialViewModel. KeyModule adds its fully
 * qualified class name to the set of Hilt ViewModel keys in the activity-retained component, so
 * Hilt's factory recognizes the ViewModel.
 */
package com.teldelor.newmove.fragment.tutorial.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SelfChallengeRewardTutorialViewModel.class
)
public final class SelfChallengeRewardTutorialViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the ViewModel's fully qualified class name, because that name is used as its
      // key.
      return "com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel";
    }
  }
}
