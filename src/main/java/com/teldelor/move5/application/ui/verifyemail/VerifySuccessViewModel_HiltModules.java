package com.teldelor.move5.application.ui.verifyemail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VerifySuccessViewModel_HiltModules {
  @Module
  @InstallIn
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
  @InstallIn
  public abstract static class BindsModule {
  }
}
