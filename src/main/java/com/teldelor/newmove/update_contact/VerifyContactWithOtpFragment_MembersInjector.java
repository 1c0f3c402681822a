package com.teldelor.newmove.update_contact;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method assigns one field directly with no null check, so analyticsManager and verifyOtp
 * must stay visible within this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class VerifyContactWithOtpFragment_MembersInjector implements MembersInjector<VerifyContactWithOtpFragment> {
  public static void injectAnalyticsManager(VerifyContactWithOtpFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVerifyOtp(VerifyContactWithOtpFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
