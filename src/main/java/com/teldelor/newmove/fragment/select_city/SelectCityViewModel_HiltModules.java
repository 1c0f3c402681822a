/*
 * Registers SelectCityViewModel with Hilt's view model support. KeyModule adds the model's fully
 * qualified class name to the HiltViewModelMap key set in ActivityRetainedComponent. BindsModule
 * is installed in ViewModelComponent but declares no bindings.
 */
package com.teldelor.newmove.fragment.select_city;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SelectCityViewModel.class)
public final class SelectCityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This matches SelectCityViewModel's package and class name; moving or renaming the class
      // needs the same change here so the key still names it.
      return "com.teldelor.newmove.fragment.select_city.SelectCityViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
