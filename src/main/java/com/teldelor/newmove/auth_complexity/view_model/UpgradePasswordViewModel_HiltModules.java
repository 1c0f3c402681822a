package com.teldelor.newmove.auth_complexity.view_model;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UpgradePasswordViewModel.class
)
public final class UpgradePasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This is the fully qualified name of UpgradePasswordViewModel. It must change with any rename
     * or package move of that class.
     */
    public static String provide() {
      return "com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel";
    }
  }
}
