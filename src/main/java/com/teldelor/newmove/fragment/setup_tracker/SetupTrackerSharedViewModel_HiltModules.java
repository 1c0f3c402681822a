/*
 * Registers SetupTrackerSharedViewModel with Hilt's view model support. KeyModule adds its name to
 * the key set in the singleton component, while BindsModule, installed in the activity-retained
 * component, declares nothing.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SetupTrackerSharedViewModel.class
)
public final class SetupTrackerSharedViewModel_HiltModules {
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
    public static String provide() {
      // Has to match the class's fully qualified name, or the view model is not recognised as a
      // Hilt one.
      return "com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel";
    }
  }
}
