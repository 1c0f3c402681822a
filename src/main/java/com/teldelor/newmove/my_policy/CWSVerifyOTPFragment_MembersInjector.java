/*
 * Injects BiometricManager and VerifyOTP into CWSVerifyOTPFragment. The stored providers are
 * resolved on every injectMembers call, biometric first. The values are assigned through static
 * helpers that write the fragment's fields directly, so biometricManager and verifyOtp must remain
 * non-private.
 */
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

  public CWSVerifyOTPFragment_MembersInjector(Provider<BiometricManager> biometricManagerProvider,
      Provider<VerifyOTP> verifyOtpProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.verifyOtpProvider = verifyOtpProvider;
  }

  public static MembersInjector<CWSVerifyOTPFragment> create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<VerifyOTP> verifyOtpProvider) {
    return new CWSVerifyOTPFragment_MembersInjector(biometricManagerProvider, verifyOtpProvider);
  }

  @Override
  public void injectMembers(CWSVerifyOTPFragment instance) {
    // Order only matters on failure: if the biometric provider throws, verifyOtp is never fetched
    // or set.
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectVerifyOtp(instance, verifyOtpProvider.get());
  }

  public static void injectBiometricManager(CWSVerifyOTPFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectVerifyOtp(CWSVerifyOTPFragment instance, VerifyOTP verifyOtp) {
    instance.verifyOtp = verifyOtp;
  }
}
