/*
 * Registers ForgotPasswordViewModel for view model lookup. KeyModule, in the activity-retained
 * component, contributes the class's fully qualified name into the HiltViewModelMap key set.
 * BindsModule, in the view model component, holds no bindings.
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
    topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {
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
      // Must equal ForgotPasswordViewModel's fully qualified name; moving or renaming the class
      // without changing this string leaves the key naming a class that no longer exists there.
      return "com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordViewModel";
    }
  }
}
