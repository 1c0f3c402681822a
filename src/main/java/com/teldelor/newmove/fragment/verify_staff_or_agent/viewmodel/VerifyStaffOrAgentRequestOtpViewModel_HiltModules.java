/*
 * Adds VerifyStaffOrAgentRequestOtpViewModel's class name to the Hilt view model key set through
 * KeyModule, installed in the activity-retained component. BindsModule is installed in the view
 * model component but declares no bindings.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
  topLevelClass = VerifyStaffOrAgentRequestOtpViewModel.class
)
public final class VerifyStaffOrAgentRequestOtpViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Matches this view model's package plus class name, the key this set entry stands for.
      return "com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentRequestOtpViewModel";
    }
  }

  /**
   * Empty; it contributes no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
