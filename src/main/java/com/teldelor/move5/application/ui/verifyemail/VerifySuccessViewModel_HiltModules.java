package com.teldelor.move5.application.ui.verifyemail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VerifySuccessViewModel.class)
public final class VerifySuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Key string is the fully qualified name of VerifySuccessViewModel.
     */
    public static String provide() {
      return "com.teldelor.move5.application.ui.verifyemail.VerifySuccessViewModel";
    }
  }

  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
