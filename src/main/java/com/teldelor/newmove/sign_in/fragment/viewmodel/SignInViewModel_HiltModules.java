/*
 * Registers SignInViewModel with Hilt through two modules. An empty binding module is installed in
 * the view-model component. A key module in the activity-retained component adds the class's fully
 * qualified name to Hilt's view-model key set.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {
  /**
   * Declares no bindings; it only places the view model's module in ViewModelComponent.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel";
    }
  }
}
