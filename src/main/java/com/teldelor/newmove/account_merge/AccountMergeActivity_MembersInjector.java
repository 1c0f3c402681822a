/*
 * Injects an AccountMergeActivity. The provider given at construction supplies a
 * CheckAccountMergeUseCase, and the static helper writes it straight into the activity's field, so
 * that field cannot be private. injectMembers asks the provider again on each call, so whether
 * instances are shared depends on the provider's binding.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergeActivity_MembersInjector implements MembersInjector<AccountMergeActivity> {
  private final Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider;

  public AccountMergeActivity_MembersInjector(
      Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider) {
    this.checkAccountMergeUseCaseProvider = checkAccountMergeUseCaseProvider;
  }

  @Override
  public void injectMembers(AccountMergeActivity instance) {
    injectCheckAccountMergeUseCase(instance, checkAccountMergeUseCaseProvider.get());
  }

  public static void injectCheckAccountMergeUseCase(AccountMergeActivity instance, CheckAccountMergeUseCase checkAccountMergeUseCase) {
    instance.checkAccountMergeUseCase = checkAccountMergeUseCase;
  }
}
