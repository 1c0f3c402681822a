/*
 * Adds VerifyStaffOrAgentViewModel's class name to the Hilt view model key set through KeyModule,
 * installed in the activity-retained component. BindsModule in the view model component adds no
 * bindings.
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
  topLevelClass = VerifyStaffOrAgentViewModel.class
)
public final class VerifyStaffOrAgentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Matches the view model's package plus class name, which is the key this entry stands for.
      return "com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentViewModel";
    }
  }

  /**
   * Declares no bindings, so it adds nothing to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
