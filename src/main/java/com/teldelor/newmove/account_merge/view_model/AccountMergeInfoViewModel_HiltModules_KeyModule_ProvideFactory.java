/*
 * Factory form of KeyModule.provide: get and the static provide both return the view model's key
 * string after a not-null check.
 */
package com.teldelor.newmove.account_merge.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMergeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null key would fail here rather than enter the key set; KeyModule returns a constant, so
    // this passes.
    return Preconditions.checkNotNullFromProvides(AccountMergeInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountMergeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMergeInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
