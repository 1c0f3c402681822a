/*
 * Registers AccountDuplicatedModel with Hilt's view model support in ViewModelComponent through
 * the key module. The binds module declares no bindings.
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
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Matches the view model's fully qualified class name. Keep the two in step if the class is
      // moved or renamed.
      return "com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel";
    }
  }
}
