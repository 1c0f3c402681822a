/*
 * Registers MainActivityViewModel with Hilt's view-model support. KeyModule, installed in the
 * singleton component, contributes the class's fully qualified name to the set marked
 * HiltViewModelMap.KeySet. BindsModule is installed in the activity-retained component and
 * declares no bindings.
 */
package com.teldelor.move5.application.ui.main;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MainActivityViewModel.class
)
public final class MainActivityViewModel_HiltModules {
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
      return "com.teldelor.move5.application.ui.main.MainActivityViewModel";
    }
  }
}
