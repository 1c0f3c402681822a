/*
 * Registers SettingViewModel with Hilt's view-model lookup in two halves: a binding that puts it
 * into the view-model map under its class name, and a provider that adds the same name to the key
 * set. The two strings must match exactly for the view model to be found.
 */
package com.teldelor.newmove.fragment.setting;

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
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent; binds SettingViewModel into the view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract on purpose: Dagger supplies the SettingViewModel and exposes it as a plain
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.fragment.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.newmove.fragment.setting.SettingViewModel";
    }
  }
}
