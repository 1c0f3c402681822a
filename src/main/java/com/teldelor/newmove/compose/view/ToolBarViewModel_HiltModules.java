/*
 * Registers ToolBarViewModel with Hilt in two halves. KeyModule adds its class-name key to the
 * ViewModel key set in the activity-retained component, and BindsModule maps that same key to the
 * ViewModel in the ViewModel component.
 */
package com.teldelor.newmove.compose.view;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ToolBarViewModel.class
)
public final class ToolBarViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds() exactly, since the set entry and the map
      // key both identify the same ViewModel.
      return "com.teldelor.newmove.compose.view.ToolBarViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.compose.view.ToolBarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ToolBarViewModel vm);
  }
}
