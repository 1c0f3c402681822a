/*
 * Hilt modules tied to StaffActivationViewModel. KeyModule is installed in the singleton component
 * and adds the view model's key string to the Hilt view-model key set. BindsModule is installed in
 * the view-model component and declares no bindings.
 */
package com.teldelor.newmove.staff_activation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StaffActivationViewModel.class
)
public final class StaffActivationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getViewModelKey() {
      // The key is the view model's fully qualified class name. It has to match that class
      // exactly, because Hilt looks the view model up by this string.
      return "com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }
}
