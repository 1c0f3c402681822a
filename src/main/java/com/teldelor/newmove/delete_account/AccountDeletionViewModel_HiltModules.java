/*
 * Registers AccountDeletionViewModel with Hilt's view-model support through two modules.
 * BindsModule, installed in the view-model component, puts the view model into a map keyed by its
 * fully qualified class name. KeyModule, installed in the activity-retained component, adds the
 * same string to the key set. The two strings must stay identical, or a lookup by that key will
 * not find the binding.
 */
package com.teldelor.newmove.delete_account;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AccountDeletionViewModel.class
)
public final class AccountDeletionViewModel_HiltModules {
  /**
   * Binds the view model into the view-model map under its key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.delete_account.AccountDeletionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above character for character.
      return "com.teldelor.newmove.delete_account.AccountDeletionViewModel";
    }
  }
}
