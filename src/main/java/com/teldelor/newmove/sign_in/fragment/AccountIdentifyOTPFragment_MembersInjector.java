/*
 * Static helpers that each assign one dependency (activateMove, analyticsManager, verifyOtp)
 * directly to the fragment's field. Each helper is independent of the others, so the calls can run
 * in any order. The three fields must stay visible to this package for these assignments to
 * compile.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.sign_in.use_case.ActivateMove;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountIdentifyOTPFragment_MembersInjector implements MembersInjector<AccountIdentifyOTPFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(AccountIdentifyOTPFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectActivateMove(AccountIdentifyOTPFragment instance,
      ActivateMove activateMove) {
    instance.activateMove = activateMove;
  }

  public static void injectAnalyticsManager(AccountIdentifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The field is spelled verifyOtp while its type is VerifyOTP. A rename on the fragment side has
   * to match this exact field name.
   */
  public static void injectVerifyOtp(AccountIdentifyOTPFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
