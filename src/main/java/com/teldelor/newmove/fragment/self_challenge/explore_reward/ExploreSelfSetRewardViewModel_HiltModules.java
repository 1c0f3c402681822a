/*
 * Registers ExploreSelfSetRewardViewModel with Hilt's view model support. KeyModule, installed in
 * the activity-retained component, adds the view model's fully qualified class name to the key set
 * that Hilt's view model factory consults. BindsModule is installed in the view model component.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ExploreSelfSetRewardViewModel.class)
public final class ExploreSelfSetRewardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardViewModel";
    }
  }
}
