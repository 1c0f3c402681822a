/*
 * Groups two Hilt modules for DashboardViewModel. BindsModule is empty and installed in the
 * activity-retained component. KeyModule, in the singleton component, adds the view model's fully
 * qualified class name to a string set marked HiltViewModelMap.KeySet.
 */
package com.teldelor.newmove.fragment.dashboard;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = DashboardViewModel.class
)
public final class DashboardViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String keys() {
      return "com.teldelor.newmove.fragment.dashboard.DashboardViewModel";
    }
  }
}
