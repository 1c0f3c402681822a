/*
 * Registers ForgotPasswordDetailViewModel for view model lookup. KeyModule, installed in the
 * activity-retained component, adds the class's fully qualified name to the HiltViewModelMap key
 * set. BindsModule, installed in the view model component, declares no bindings.
 */
package com.teldelor.newmove.forgot_password.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = ForgotPasswordDetailViewModel.class
)
public final class ForgotPasswordDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the fully qualified name of ForgotPasswordDetailViewModel in this package; moving
      // or renaming the class leaves this key naming the old class.
      return "com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordDetailViewModel";
    }
  }
}
