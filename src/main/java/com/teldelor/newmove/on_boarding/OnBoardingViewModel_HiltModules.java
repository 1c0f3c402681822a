/*
 * Registers OnBoardingViewModel with Hilt's view model lookup. It has an empty BindsModule in
 * ViewModelComponent and a KeyModule in ActivityRetainedComponent. KeyModule adds the class's
 * fully qualified name to the HiltViewModelMap key set.
 */
package com.teldelor.newmove.on_boarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OnBoardingViewModel.class)
public final class OnBoardingViewModel_HiltModules {
  /**
   * Holds no bindings, so it adds nothing to the component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the view model's fully qualified class name. Otherwise it cannot be
      // found by key.
      return "com.teldelor.newmove.on_boarding.OnBoardingViewModel";
    }
  }
}
