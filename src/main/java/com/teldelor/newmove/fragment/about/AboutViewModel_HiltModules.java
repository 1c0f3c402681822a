/*
 * Registers AboutViewModel with Hilt's view model lookup by contributing its fully qualified class
 * name to the HiltViewModelMap key set in the activity-retained component. The empty BindsModule
 * adds no bindings.
 */
package com.teldelor.newmove.fragment.about;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.about.AboutViewModel";
    }
  }
}
