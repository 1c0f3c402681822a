/*
 * Registers SubmitOTPViewModel with Hilt's view model support at activity-retained scope.
 * KeyModule adds the class's fully qualified name to the set marked HiltViewModelMap.KeySet.
 * BindsModule declares no bindings.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SubmitOTPViewModel.class
)
public final class SubmitOTPViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.move5.application.ui.verifyemail.SubmitOTPViewModel";
    }
  }
}
