/*
 * Registers RemoteTrackerViewModel with Hilt's view model lookup. KeyModule, installed in the
 * singleton component, adds the class's fully qualified name to the view model key set.
 * BindsModule, installed in the view model component, declares no bindings.
 */
package com.teldelor.move5.application.ui.remotetracker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = RemoteTrackerViewModel.class
)
public final class RemoteTrackerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel";
    }
  }
}
