/*
 * Holds three providers given to the public constructor. On each injectMembers call it routes
 * their values through static setters into fields of a RegisterBiometricVerifyOTPFragment. The
 * static setters can also be called alone to set one field without any providers.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills verifyOtp, biometricManager and analyticsManager on a RegisterBiometricVerifyOTPFragment,
 * asking each provider once per call.
 */
@QualifierMetadata
@DaggerGenerated
public final class RegisterBiometricVerifyOTPFragment_MembersInjector implements MembersInjector<RegisterBiometricVerifyOTPFragment> {
  @Override
  public void injectMembers(RegisterBiometricVerifyOTPFragment instance) {
    // Order matters only on failure. If verifyOtpProvider.get() throws, this call writes none of
    // the three fields. A failure in analyticsManagerProvider leaves the first two already set.
    injectVerifyOtp(instance, verifyOtpProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Kept for the injector's lifetime, so repeated injectMembers calls reuse the same provider.
   */
  private Provider<VerifyOTP> verifyOtpProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  public RegisterBiometricVerifyOTPFragment_MembersInjector(Provider<VerifyOTP> verifyOtpProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.verifyOtpProvider = verifyOtpProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Plain assignment with no check, so a null verifyOtp replaces any earlier value.
   */
  public static void injectVerifyOtp(RegisterBiometricVerifyOTPFragment instance,
      VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }

  public static void injectBiometricManager(RegisterBiometricVerifyOTPFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnalyticsManager(RegisterBiometricVerifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
