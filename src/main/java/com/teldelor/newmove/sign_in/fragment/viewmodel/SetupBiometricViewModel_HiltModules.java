/*
 * Lists SetupBiometricViewModel in Hilt's view model key set within ViewModelComponent. The binds
 * module contributes no bindings.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = SetupBiometricViewModel.class
)
public final class SetupBiometricViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must keep matching the view model's fully qualified class name if that class is moved or
      // renamed.
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel";
    }
  }
}
