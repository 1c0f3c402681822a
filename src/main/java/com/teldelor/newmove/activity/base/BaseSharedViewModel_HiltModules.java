package com.teldelor.newmove.activity.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BaseSharedViewModel.class
)
public final class BaseSharedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    public static String provide() {
      // This must equal the fully qualified name of BaseSharedViewModel. Renaming or moving that
      // class means changing this string as well.
      return "com.teldelor.newmove.activity.base.BaseSharedViewModel";
    }
  }
}
