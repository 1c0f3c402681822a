/*
 * Registers DashboardCustomiseViewModel with Hilt's view-model lookup in the activity-retained
 * component: KeyModule adds the class's fully qualified name to the HiltViewModelMap key set,
 * while BindsModule declares no bindings.
 */
package com.teldelor.newmove.fragment.dashboards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DashboardCustomiseViewModel.class
)
public final class DashboardCustomiseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's fully qualified class name, because the key set is matched
      // against class names; moving or renaming the class without changing this string breaks
      // lookup.
      return "com.teldelor.newmove.fragment.dashboards.DashboardCustomiseViewModel";
    }
  }
}
