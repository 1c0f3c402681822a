/*
 * Registers SetupTrackerV2Model for Hilt view model lookup. KeyModule contributes its fully
 * qualified name to the singleton-scoped key set; BindsModule, in the activity-retained component,
 * holds no bindings.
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
    topLevelClass = SetupTrackerV2Model.class
)
public final class SetupTrackerV2Model_HiltModules {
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
      // Must match the class's fully qualified name; renaming or moving the class requires
      // changing it too.
      return "com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Model";
    }
  }
}
