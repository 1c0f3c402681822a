package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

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
    // Fully qualified name of SetupBiometricViewModel, which Hilt uses as its view model key. It
    // must follow any rename or package move.
    public static String key() {
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel";
    }
  }
}
