/*
 * Fills the injectable fields of CWSForgotPasswordVerifyOTPFragment. create or the constructor
 * stores providers for CWSLoginWithOTP and IdentifierHandling. injectMembers takes one value from
 * each and writes it through the static inject helpers. The fields are set one after the other,
 * OTP use case first, so if the second provider throws, the fragment keeps only cwsLoginWithOTP.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.newmove.my_policy.use_case.CWSLoginWithOTP;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CWSForgotPasswordVerifyOTPFragment_MembersInjector implements MembersInjector<CWSForgotPasswordVerifyOTPFragment> {
  private final Provider<CWSLoginWithOTP> otpProvider;

  private final Provider<IdentifierHandling> identifierHandlingProvider;

  public CWSForgotPasswordVerifyOTPFragment_MembersInjector(Provider<CWSLoginWithOTP> otpProvider,
      Provider<IdentifierHandling> identifierHandlingProvider) {
    this.otpProvider = otpProvider;
    this.identifierHandlingProvider = identifierHandlingProvider;
  }

  public static MembersInjector<CWSForgotPasswordVerifyOTPFragment> create(
      Provider<CWSLoginWithOTP> otpProvider,
      Provider<IdentifierHandling> identifierHandlingProvider) {
    return new CWSForgotPasswordVerifyOTPFragment_MembersInjector(otpProvider, identifierHandlingProvider);
  }

  @Override
  public void injectMembers(CWSForgotPasswordVerifyOTPFragment instance) {
    injectOtp(instance, otpProvider.get());
    injectIdentifierHandling(instance, identifierHandlingProvider.get());
  }

  // Assigns the field directly, so cwsLoginWithOTP and identifierHandling must stay non-private fields of
  // CWSForgotPasswordVerifyOTPFragment.
  public static void injectOtp(CWSForgotPasswordVerifyOTPFragment instance, CWSLoginWithOTP otp) {
    instance.cwsLoginWithOTP = otp;
  }

  public static void injectIdentifierHandling(CWSForgotPasswordVerifyOTPFragment instance,
      IdentifierHandling identifierHandling) {
    instance.identifierHandling = identifierHandling;
  }
}
