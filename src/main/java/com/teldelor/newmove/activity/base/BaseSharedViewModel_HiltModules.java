/*
 * Registers BaseSharedViewModel with Hilt's view-model support in two halves. BindsModule puts it
 * into the view-model map under its class-name string in the view-model component. KeyModule adds
 * the same string to the key set in the activity-retained component.
 */
package com.teldelor.newmove.activity.base;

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
    topLevelClass = BaseSharedViewModel.class
)
public final class BaseSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.activity.base.BaseSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseSharedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule character for character, or the key set and the
      // map would name different view models.
      return "com.teldelor.newmove.activity.base.BaseSharedViewModel";
    }
  }
}
