/*
 * Injects four dependencies into ForgotUserNameVerifyOTPFragment. The constructor stores one
 * provider each for AnalyticsManager, ForgotUserNameViewUseCase, IdentifierHandling and VerifyOTP.
 * injectMembers resolves them in that order and hands each to a static setter that writes the
 * fragment's non-private field.
 */
package com.teldelor.newmove.forgot_username.fragment;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameVerifyOTPFragment_MembersInjector implements MembersInjector<ForgotUserNameVerifyOTPFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ForgotUserNameViewUseCase> viewUseCaseProvider;

  private final Provider<IdentifierHandling> identifierHandlingProvider;

  private final Provider<VerifyOTP> verifyOtpProvider;

  /**
   * The four parameters have distinct types, so passing providers in the wrong order fails to
   * compile rather than crossing fields.
   */
  public ForgotUserNameVerifyOTPFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<ForgotUserNameViewUseCase> viewUseCaseProvider, Provider<IdentifierHandling> identifierHandlingProvider, Provider<VerifyOTP> verifyOtpProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewUseCaseProvider = viewUseCaseProvider;
    this.identifierHandlingProvider = identifierHandlingProvider;
    this.verifyOtpProvider = verifyOtpProvider;
  }

  @Override
  public void injectMembers(ForgotUserNameVerifyOTPFragment instance) {
    // Each provider is queried once per call. If one throws, fields assigned before it keep their
    // new values and the later ones stay untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewUseCase(instance, viewUseCaseProvider.get());
    injectIdentifierHandling(instance, identifierHandlingProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
  }
  public static void injectAnalyticsManager(ForgotUserNameVerifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectViewUseCase(ForgotUserNameVerifyOTPFragment instance,
      ForgotUserNameViewUseCase viewUseCase) {
    // The use case lands in a field named forgotUserNameViewUseCase, not viewUseCase. Renaming
    // that field requires changing this setter.
    instance.forgotUserNameViewUseCase = viewUseCase;
  }

  public static void injectIdentifierHandling(ForgotUserNameVerifyOTPFragment instance,
      IdentifierHandling identifierHandling) {
    instance.identifierHandling = identifierHandling;
  }

  public static void injectVerifyOtp(ForgotUserNameVerifyOTPFragment instance,
      VerifyOTP verifyOtp) {
    // Like the other setters, this one writes the value as given, overwriting any earlier value
    // and without checking for null.
    instance.verifyOtp = verifyOtp;
  }
}
