package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountDuplicatedModel.class
)
public final class AccountDuplicatedModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Returns the view model's fully qualified class name as a literal. Hilt keys the view model
    // by this string, so moving or renaming the class must keep the two in step.
    public static String key() {
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel";
    }
  }
}
