/*
 * Writes six dependencies into a RegisterVerifyOTPFragment. The constructor stores one provider
 * per dependency, and injectMembers pulls a value from each and passes it to the matching static
 * setter, which assigns the fragment's field. The setters hold no state and work on their own, for
 * example to set a single field in a test.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.sign_in.use_case.ActivateMove;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegisterVerifyOTPFragment_MembersInjector implements MembersInjector<RegisterVerifyOTPFragment> {
  @Override
  public void injectMembers(RegisterVerifyOTPFragment instance) {
    // The six providers are read one after another, from the ad id manager to the resume logic. If
    // activateMoveProvider.get() throws, the first four fields are already set, and activateMove
    // and registerResumeLogic stay unchanged.
    injectAdIdManager(instance, adIdManagerProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivateMove(instance, activateMoveProvider.get());
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
  }

  /**
   * One provider per injected field, stored at construction and reused on every injectMembers
   * call.
   */
  private Provider<AdIdManager> adIdManagerProvider;

  private Provider<VerifyOTP> verifyOtpProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ActivateMove> activateMoveProvider;

  private Provider<RegisterResumeLogic> registerResumeLogicProvider;

  /**
   * All six parameter types differ, so passing two providers in swapped positions fails to compile
   * instead of injecting the wrong object.
   */
  public RegisterVerifyOTPFragment_MembersInjector(
      Provider<AdIdManager> adIdManagerProvider, Provider<VerifyOTP> verifyOtpProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivateMove> activateMoveProvider,
      Provider<RegisterResumeLogic> registerResumeLogicProvider) {
    this.adIdManagerProvider = adIdManagerProvider;
    this.verifyOtpProvider = verifyOtpProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activateMoveProvider = activateMoveProvider;
    this.registerResumeLogicProvider = registerResumeLogicProvider;
  }

  /**
   * Assigns without a null check. The fragment field must not be private, since this class writes
   * it from outside.
   */
  public static void injectAdIdManager(RegisterVerifyOTPFragment instance, AdIdManager adIdManager) {
    instance.adIdManager = adIdManager;
  }

  public static void injectVerifyOtp(RegisterVerifyOTPFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }

  public static void injectBiometricManager(RegisterVerifyOTPFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnalyticsManager(RegisterVerifyOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivateMove(RegisterVerifyOTPFragment instance,
      ActivateMove activateMove) {
    instance.activateMove = activateMove;
  }

  public static void injectRegisterResumeLogic(RegisterVerifyOTPFragment instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }
}
