/*
 * Registers AccountMergeInfoViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into the Hilt view-model map under its
 * fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same
 * name to the key set, and the two strings must match for the entry to be found.
 */
package com.teldelor.newmove.account_merge.view_model;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AccountMergeInfoViewModel.class
)
public final class AccountMergeInfoViewModel_HiltModules {
  /**
   * Binds the view model into the view-model map under its key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @StringKey("com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMergeInfoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above character for character, or the key will not match the map
      // entry.
      return "com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel";
    }
  }
}
