/*
 * Builds AccountDuplicatedModel objects that need no dependencies. get() and newInstance() each
 * return a fresh object from the no-argument constructor.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDuplicatedModel_Factory implements Factory<AccountDuplicatedModel> {
  @Override
  public AccountDuplicatedModel get() {
    return newInstance();
  }

  public static AccountDuplicatedModel newInstance() {
    return new AccountDuplicatedModel();
  }

  /**
   * Holds one shared factory, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final AccountDuplicatedModel_Factory INSTANCE = new AccountDuplicatedModel_Factory();
  }
}
