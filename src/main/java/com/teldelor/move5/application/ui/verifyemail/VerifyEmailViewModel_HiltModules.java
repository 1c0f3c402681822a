package com.teldelor.move5.application.ui.verifyemail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VerifyEmailViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Key string is the fully qualified name of VerifyEmailViewModel.
     */
    public static String provide() {
      return "com.teldelor.move5.application.ui.verifyemail.VerifyEmailViewModel";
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
