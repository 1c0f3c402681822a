package com.teldelor.newmove.auth_complexity;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.utility.date_converter.DateFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters write each VerifyOTPFragment dependency straight into a field of the same name.
 * Those fields therefore must stay package-visible and keep these names. No setter checks for
 * null, and calling one again simply overwrites the earlier value.
 */
@DaggerGenerated
@QualifierMetadata
public final class VerifyOTPFragment_MembersInjector implements MembersInjector<VerifyOTPFragment> {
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

  /**
   * The LoginWithOTP use case is stored as given. The fragment receives the instance the component
   * supplies, with nothing added here.
   */
  public static void injectLoginWithOTP(VerifyOTPFragment fragment, LoginWithOTP loginWithOTP) {
    fragment.loginWithOTP = loginWithOTP;
  }

  public static void injectProgressDialogManager(VerifyOTPFragment fragment,
      ProgressDialogManager progressDialogManager) {
    fragment.progressDialogManager = progressDialogManager;
  }
}
