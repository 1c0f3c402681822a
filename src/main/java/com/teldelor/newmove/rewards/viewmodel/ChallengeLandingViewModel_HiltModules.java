/*
 * Registers ChallengeLandingViewModel with Hilt through two nested modules. One is empty and is
 * installed in the view model component. The other is installed in the activity-retained component
 * and adds the class name to Hilt's view model key set.
 */
package com.teldelor.newmove.rewards.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ChallengeLandingViewModel.class
)
public final class ChallengeLandingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @SuppressWarnings("deprecation")
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Spells out the package and class name of ChallengeLandingViewModel, so renaming or moving
      // that class means changing this text too.
      return "com.teldelor.newmove.rewards.viewmodel.ChallengeLandingViewModel";
    }
  }
}
