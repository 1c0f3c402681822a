/*
 * Supplies the AccountDuplicatedModel key string to Dagger. get() defers to provideKey(), which
 * reads KeyModule.key() and passes the result through a null check.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDuplicatedModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws NullPointerException on null. key() returns a fixed literal,
    // so that branch is not reached.
    return Preconditions.checkNotNullFromProvides(AccountDuplicatedModel_HiltModules.KeyModule.key());
  }

  private static final class InstanceHolder {
    private static final AccountDuplicatedModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDuplicatedModel_HiltModules_KeyModule_ProvideFactory();
  }
}
