/*
 * Fills the six injected fields of a VerifyOTPFragment: app cache, biometric manager, date
 * formatter, error and progress dialog managers, and the OTP login use case. The constructor only
 * keeps the providers. injectMembers pulls one value from each, in alphabetical field order, and
 * hands it to a static helper that writes the fragment field directly, so none of those fields can
 * be private.
 */
package com.teldelor.newmove.auth_complexity;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.utility.date_converter.DateFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerifyOTPFragment_MembersInjector implements MembersInjector<VerifyOTPFragment> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<LoginWithOTP> loginWithOTPProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Arguments must come in this exact order. The six Provider element types all differ, so a swap
   * fails to compile rather than mixing dependencies.
   */
  public VerifyOTPFragment_MembersInjector(Provider<AppCache> appCacheProvider, Provider<BiometricManager> biometricManagerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ErrorDialogManager> errorDialogManagerProvider, Provider<LoginWithOTP> loginWithOTPProvider, Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.loginWithOTPProvider = loginWithOTPProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(VerifyOTPFragment instance) {
    injectAppCache(instance, appCacheProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectLoginWithOTP(instance, loginWithOTPProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; like the helpers below, it
   * assigns without checking for null.
   */
  public static void injectAppCache(VerifyOTPFragment fragment, AppCache appCache) {
    fragment.appCache = appCache;
  }

  public static void injectBiometricManager(VerifyOTPFragment fragment,
      BiometricManager biometricManager) {
    fragment.biometricManager = biometricManager;
  }

  public static void injectDateFormatter(VerifyOTPFragment fragment, DateFormatter dateFormatter) {
    fragment.dateFormatter = dateFormatter;
  }

  public static void injectErrorDialogManager(VerifyOTPFragment fragment,
      ErrorDialogManager errorDialogManager) {
    fragment.errorDialogManager = errorDialogManager;
  }

  public static void injectLoginWithOTP(VerifyOTPFragment fragment, LoginWithOTP loginWithOTP) {
    fragment.loginWithOTP = loginWithOTP;
  }

  public static void injectProgressDialogManager(VerifyOTPFragment fragment,
      ProgressDialogManager progressDialogManager) {
    fragment.progressDialogManager = progressDialogManager;
  }
}
