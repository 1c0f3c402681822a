package com.teldelor.newmove.fragment.setting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent but declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key is the fully qualified name of SettingViewModel. Moving or renaming that class
     * without updating this string leaves the two out of step.
     */
    public static String provide() {
      return "com.teldelor.newmove.fragment.setting.SettingViewModel";
    }
  }
}
