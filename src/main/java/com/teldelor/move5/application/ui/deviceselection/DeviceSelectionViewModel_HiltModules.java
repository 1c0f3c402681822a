/*
 * Registers DeviceSelectionViewModel with Hilt's view model support through two modules: an empty
 * one in the view model component, and a key module that adds the class name to the
 * activity-retained key set.
 */
package com.teldelor.move5.application.ui.deviceselection;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = DeviceSelectionViewModel.class
)
public final class DeviceSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the fully qualified name of DeviceSelectionViewModel; moving or renaming the
      // class without changing this string leaves the key naming no class.
      return "com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel";
    }
  }
}
