/*
 * Registers VerifySuccessViewModel with Hilt's view model support.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(topLevelClass = VerifySuccessViewModel.class)
public final class VerifySuccessViewModel_HiltModules {
  /**
   * Adds the class's fully qualified name to the key set in the activity-retained component.
   * Hilt's view model factory checks this set before building, so the string must match the
   * class's real name.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teldelor.move5.application.ui.verifyemail.VerifySuccessViewModel";
    }
  }

  /**
   * Empty module installed in the view model component; it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
