/*
 * Creates VerifyOTPViewModel objects for the Dagger graph from five Providers: ConfigRepository,
 * RequestOTP, StaffActivationVerifyOTP, AppCache and BiometricManager. The factory can be built
 * directly or through the static create. Each get reads all five providers and passes the values,
 * in constructor order, through newInstance.
 */
package com.teldelor.newmove.auth_complexity.view_model;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.auth_complexity.use_case.RequestOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyOTP;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyOTPViewModel_Factory implements Factory<VerifyOTPViewModel> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<RequestOTP> otpProvider;

  /**
   * Supplies the staff-activation OTP use case, kept separate from the RequestOTP provider above.
   */
  private Provider<StaffActivationVerifyOTP> staffOtpProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<BiometricManager> biometricProvider;

  public VerifyOTPViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<RequestOTP> otpProvider, Provider<StaffActivationVerifyOTP> staffOtpProvider,
      Provider<AppCache> cacheProvider, Provider<BiometricManager> biometricProvider) {
    this.repositoryProvider = repositoryProvider;
    this.otpProvider = otpProvider;
    this.staffOtpProvider = staffOtpProvider;
    this.cacheProvider = cacheProvider;
    this.biometricProvider = biometricProvider;
  }

  /**
   * Static equivalent of the constructor: it stores the providers without reading them, so no
   * dependency is built until get runs.
   */
  public static VerifyOTPViewModel_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<RequestOTP> otpProvider, Provider<StaffActivationVerifyOTP> staffOtpProvider,
      Provider<AppCache> cacheProvider, Provider<BiometricManager> biometricProvider) {
    return new VerifyOTPViewModel_Factory(repositoryProvider, otpProvider, staffOtpProvider, cacheProvider, biometricProvider);
  }

  @Override
  public VerifyOTPViewModel get() {
    // All five providers are read on every call, left to right, and a new view model is returned
    // each time.
    return newInstance(repositoryProvider.get(), otpProvider.get(), staffOtpProvider.get(), cacheProvider.get(), biometricProvider.get());
  }

  /**
   * Static route for callers that already hold the five dependencies.
   */
  public static VerifyOTPViewModel newInstance(ConfigRepository repository, RequestOTP otp,
      StaffActivationVerifyOTP staffOtp, AppCache cache, BiometricManager biometric) {
    return new VerifyOTPViewModel(repository, otp, staffOtp, cache, biometric);
  }
}
