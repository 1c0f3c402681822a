package com.teldelor.newmove.my_policy;

import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.biometric.BiometricManager;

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
public final class CWSVerifyOTPFragment_MembersInjector implements MembersInjector<CWSVerifyOTPFragment> {
  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<VerifyOTP> verifyOtpProvider;

  // Biometric manager first, then VerifyOTP. Each comes from a fresh provider lookup per call.
  @Override
  public void injectMembers(CWSVerifyOTPFragment instance) {
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
  }

  public static void injectBiometricManager(CWSVerifyOTPFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  // Direct field write, so verifyOtp must stay non-private in CWSVerifyOTPFragment.
  public static void injectVerifyOtp(CWSVerifyOTPFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
