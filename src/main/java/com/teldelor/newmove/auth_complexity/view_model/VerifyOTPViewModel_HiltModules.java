package com.teldelor.newmove.auth_complexity.view_model;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VerifyOTPViewModel.class
)
public final class VerifyOTPViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This is the fully qualified name of VerifyOTPViewModel. It must change with any rename or
     * package move of that class.
     */
    public static String provide() {
      return "com.teldelor.newmove.auth_complexity.view_model.VerifyOTPViewModel";
    }
  }
}
