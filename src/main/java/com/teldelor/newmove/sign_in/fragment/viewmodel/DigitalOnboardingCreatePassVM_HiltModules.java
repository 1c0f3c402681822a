package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalOnboardingCreatePassVM.class
)
public final class DigitalOnboardingCreatePassVM_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Returns DigitalOnboardingCreatePassVM's fully qualified name. Hilt keys the view model by
    // this string, so renaming or moving the class must update it.
    public static String key() {
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM";
    }
  }
}
