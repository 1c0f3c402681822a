/*
 * Fills the five injected fields of VerifyStaffOrAgentVerifyOtpFragment, each from its own
 * provider. injectMembers reads every provider once and assigns in a fixed order: the OTP login
 * use case, app cache, progress dialog manager, error dialog manager, then date formatter. Each
 * assignment goes through a public static setter, and those setters can also be called with a
 * ready value and no provider.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent;

import javax.inject.Provider;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.utility.date_converter.DateFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VerifyStaffOrAgentVerifyOtpFragment_MembersInjector implements MembersInjector<VerifyStaffOrAgentVerifyOtpFragment> {
  private final Provider<LoginWithOTP> loginWithOTPProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the providers. Nothing is obtained from them until injectMembers runs.
   */
  public VerifyStaffOrAgentVerifyOtpFragment_MembersInjector(Provider<LoginWithOTP> loginWithOTPProvider,
      Provider<AppCache> appCacheProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.loginWithOTPProvider = loginWithOTPProvider;
    this.appCacheProvider = appCacheProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(VerifyStaffOrAgentVerifyOtpFragment instance) {
    // Each get() is evaluated and assigned before the next one starts. If, for example, the app
    // cache provider throws, loginWithOTP is already set and the three later fields stay unset.
    injectLoginWithOTP(instance, loginWithOTPProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Each setter writes one field directly, so every target field must be visible to this package
   * rather than private.
   */
  public static void injectLoginWithOTP(VerifyStaffOrAgentVerifyOtpFragment instance,
      LoginWithOTP loginWithOTP) {
    instance.loginWithOTP = loginWithOTP;
  }

  public static void injectAppCache(VerifyStaffOrAgentVerifyOtpFragment instance,
      AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectProgressDialogManager(VerifyStaffOrAgentVerifyOtpFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectErrorDialogManager(VerifyStaffOrAgentVerifyOtpFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectDateFormatter(VerifyStaffOrAgentVerifyOtpFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
