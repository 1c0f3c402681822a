/*
 * Registers UpgradePasswordViewModel with Hilt through two modules that share the same fully
 * qualified class-name string. One module puts the view model into the view-model map under that
 * key, and the other adds the key to a key set.
 */
package com.teldelor.newmove.auth_complexity.view_model;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UpgradePasswordViewModel.class
)
public final class UpgradePasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Installed in ViewModelComponent; the StringKey here must stay identical to the string
     * KeyModule returns, or the map entry and the key set no longer refer to the same view model.
     */
    @dagger.Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpgradePasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the key string to the HiltViewModelMap key set within ActivityRetainedComponent.
     */
    @dagger.Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel";
    }
  }
}
