package com.teldelor.newmove.account_merge.view_model;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountMergeInfoViewModel.class
)
public final class AccountMergeInfoViewModel_HiltModules {
  /**
   * Declares no bindings; only its install target is stated here.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This string must stay equal to AccountMergeInfoViewModel's fully qualified name. Moving or
     * renaming the class without updating it breaks the key lookup.
     */
    public static String provide() {
      return "com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel";
    }
  }
}
