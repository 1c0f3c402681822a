/*
 * Injects four dependencies into an AccountMergeVerifyOTPFragment: the account-merge use case, the
 * check use case, a VerifyOTP and an AnalyticsManager. Each dependency has its own provider, kept
 * from the constructor. injectMembers draws one instance from each provider and hands it to a
 * public static helper that assigns the matching field directly. The helpers are declared in a
 * different order from the calls, so the order in which fields are set is the one inside
 * injectMembers, not the order in the file.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.newmove.account_merge.use_case.AccountMergeUseCase;
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergeVerifyOTPFragment_MembersInjector implements MembersInjector<AccountMergeVerifyOTPFragment> {
  private final Provider<AccountMergeUseCase> accountMergeUseCaseProvider;

  private final Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider;

  private final Provider<VerifyOTP> verifyOtpProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountMergeVerifyOTPFragment_MembersInjector(
      Provider<AccountMergeUseCase> accountMergeUseCaseProvider,
      Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider,
      Provider<VerifyOTP> verifyOtpProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.accountMergeUseCaseProvider = accountMergeUseCaseProvider;
    this.checkAccountMergeUseCaseProvider = checkAccountMergeUseCaseProvider;
    this.verifyOtpProvider = verifyOtpProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AccountMergeVerifyOTPFragment instance) {
    // Assignment order is the account-merge use case, the check use case, the OTP verifier, then
    // analytics; a provider that throws stops the rest.
    injectAccountMergeUseCase(instance, accountMergeUseCaseProvider.get());
    injectCheckAccountMergeUseCase(instance, checkAccountMergeUseCaseProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAccountMergeUseCase(AccountMergeVerifyOTPFragment instance,
      AccountMergeUseCase accountMergeUseCase) {
    instance.accountMergeUseCase = accountMergeUseCase;
  }

  public static void injectAnalyticsManager(AccountMergeVerifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCheckAccountMergeUseCase(AccountMergeVerifyOTPFragment instance,
      CheckAccountMergeUseCase checkAccountMergeUseCase) {
    instance.checkAccountMergeUseCase = checkAccountMergeUseCase;
  }

  /**
   * Parameter and field both use the spelling verifyOtp, matching the provider field rather than
   * the VerifyOTP type.
   */
  public static void injectVerifyOtp(AccountMergeVerifyOTPFragment instance,
      VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
