/*
 * Sets the analytics manager and the VerifyOTP use case on a VerifyContactWithOtpFragment.
 * injectMembers resolves each provider once, analytics first, and writes the values through static
 * setters that assign the fields directly. The same setters can also be called on their own.
 */
package com.teldelor.newmove.update_contact;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyContactWithOtpFragment_MembersInjector implements MembersInjector<VerifyContactWithOtpFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VerifyOTP> verifyOtpProvider;

  public VerifyContactWithOtpFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<VerifyOTP> verifyOtpProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.verifyOtpProvider = verifyOtpProvider;
  }

  @Override
  public void injectMembers(VerifyContactWithOtpFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
  }

  public static void injectAnalyticsManager(VerifyContactWithOtpFragment instance,
      AnalyticsManager analyticsManager) {
    // A plain field write: any earlier value is replaced, and a null is stored without checks.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVerifyOtp(VerifyContactWithOtpFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
