/*
 * Registers MyPolicyRoutingViewModel with Hilt. KeyModule adds its fully qualified class name to
 * the view model key set in ViewModelComponent, and BindsModule is an empty module installed in
 * ActivityRetainedComponent.
 */
package com.teldelor.newmove.my_policy.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = MyPolicyRoutingViewModel.class
)
public final class MyPolicyRoutingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay equal to the package plus class name of MyPolicyRoutingViewModel if that class
      // is renamed or moved.
      return "com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel";
    }
  }
}
