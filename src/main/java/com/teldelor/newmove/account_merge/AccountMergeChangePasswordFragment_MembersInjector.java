/*
 * Fills an AccountMergeChangePasswordFragment's ValidatePasswordUseCase field. injectMembers pulls
 * one instance from the provider stored at construction and hands it to the static helper, which
 * assigns the field directly, so the field must be visible within the package.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.newmove.account_merge.use_case.ValidatePasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergeChangePasswordFragment_MembersInjector implements MembersInjector<AccountMergeChangePasswordFragment> {
  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  public AccountMergeChangePasswordFragment_MembersInjector(
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider) {
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
  }

  @Override
  public void injectMembers(AccountMergeChangePasswordFragment instance) {
    injectValidatePasswordUseCase(instance, validatePasswordUseCaseProvider.get());
  }

  public static void injectValidatePasswordUseCase(AccountMergeChangePasswordFragment instance,
      ValidatePasswordUseCase validatePasswordUseCase) {
    instance.validatePasswordUseCase = validatePasswordUseCase;
  }
}
