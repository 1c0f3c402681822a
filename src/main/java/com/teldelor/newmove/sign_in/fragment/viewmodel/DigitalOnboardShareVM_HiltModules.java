package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalOnboardShareVM.class
)
public final class DigitalOnboardShareVM_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Fully qualified name of DigitalOnboardShareVM, used by Hilt as the view model's key. It must
    // change together with the class name or package.
    public static String key() {
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM";
    }
  }
}
