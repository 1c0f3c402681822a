/*
 * Fills the analytics manager and identifier handling fields of a ForgotPasswordVerifyOTPFragment.
 * injectMembers draws one value from each of its two providers, analytics first. It passes each
 * value to a static setter that assigns the field directly.
 */
package com.teldelor.newmove.forgot_password.fragment;

import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordVerifyOTPFragment_MembersInjector implements MembersInjector<ForgotPasswordVerifyOTPFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IdentifierHandling> identifierHandlingProvider;

  public ForgotPasswordVerifyOTPFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IdentifierHandling> identifierHandlingProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.identifierHandlingProvider = identifierHandlingProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordVerifyOTPFragment instance) {
    // The two writes run in sequence. If the analytics provider throws, identifierHandling is
    // never set.
    ForgotPasswordVerifyOTPFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ForgotPasswordVerifyOTPFragment_MembersInjector.injectIdentifierHandling(instance, identifierHandlingProvider.get());
  }

  public static void injectAnalyticsManager(ForgotPasswordVerifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Static, so callers need no injector instance. The field is written directly, so it must stay
   * accessible from this package.
   */
  public static void injectIdentifierHandling(ForgotPasswordVerifyOTPFragment instance,
      IdentifierHandling identifierHandling) {
    instance.identifierHandling = identifierHandling;
  }
}
