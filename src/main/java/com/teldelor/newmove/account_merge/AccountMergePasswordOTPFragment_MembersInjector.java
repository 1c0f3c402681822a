/*
 * Injects three dependencies into an AccountMergePasswordOTPFragment: a password-change use case,
 * an AnalyticsManager and a VerifyOTP. The constructor keeps one provider for each dependency.
 * injectMembers takes one instance from each provider and passes it to a static helper that
 * assigns the matching field. The helpers are public and static, so any single field can also be
 * set without building the injector.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.newmove.account_merge.use_case.AccountMergeChangePasswordUseCase;
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergePasswordOTPFragment_MembersInjector implements MembersInjector<AccountMergePasswordOTPFragment> {
  private final Provider<AccountMergeChangePasswordUseCase> accountMergeChangePasswordUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VerifyOTP> verifyOTPProvider;

  public AccountMergePasswordOTPFragment_MembersInjector(
      Provider<AccountMergeChangePasswordUseCase> accountMergeChangePasswordUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<VerifyOTP> verifyOTPProvider) {
    this.accountMergeChangePasswordUseCaseProvider = accountMergeChangePasswordUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.verifyOTPProvider = verifyOTPProvider;
  }

  @Override
  public void injectMembers(AccountMergePasswordOTPFragment instance) {
    // Fields are set in this fixed order, and a provider that throws leaves every field after it
    // unset.
    injectAccountMergeChangePasswordUseCase(instance, accountMergeChangePasswordUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVerifyOTP(instance, verifyOTPProvider.get());
  }

  public static void injectAccountMergeChangePasswordUseCase(
      AccountMergePasswordOTPFragment instance,
      AccountMergeChangePasswordUseCase accountMergeChangePasswordUseCase) {
    instance.accountMergeChangePasswordUseCase = accountMergeChangePasswordUseCase;
  }

  public static void injectAnalyticsManager(AccountMergePasswordOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVerifyOTP(AccountMergePasswordOTPFragment instance, VerifyOTP verifyOTP) {
    // The target field is spelled verifyOtp, unlike the VerifyOTP type name, so a rename on the
    // fragment must keep this assignment in step.
    instance.verifyOtp = verifyOTP;
  }
}
