/*
 * Dagger factory that creates AccountMergeInfoViewModel with a CheckAccountMergeUseCase from its
 * provider. A new view model is built on every get; whether the use case is shared depends on that
 * provider's binding.
 */
package com.teldelor.newmove.account_merge.view_model;

import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMergeInfoViewModel_Factory implements Factory<AccountMergeInfoViewModel> {
  private Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider;

  public AccountMergeInfoViewModel_Factory(
      Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider) {
    this.checkAccountMergeUseCaseProvider = checkAccountMergeUseCaseProvider;
  }

  public static AccountMergeInfoViewModel_Factory create(
      Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider) {
    return new AccountMergeInfoViewModel_Factory(checkAccountMergeUseCaseProvider);
  }

  @Override
  public AccountMergeInfoViewModel get() {
    // The provider is read at build time rather than when the factory is created.
    return newInstance(checkAccountMergeUseCaseProvider.get());
  }

  /**
   * Constructs the view model straight from a use case, bypassing the provider.
   */
  public static AccountMergeInfoViewModel newInstance(
      CheckAccountMergeUseCase checkAccountMergeUseCase) {
    return new AccountMergeInfoViewModel(checkAccountMergeUseCase);
  }
}
