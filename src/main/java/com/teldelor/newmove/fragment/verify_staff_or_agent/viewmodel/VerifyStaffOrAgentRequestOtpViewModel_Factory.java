/*
 * Builds VerifyStaffOrAgentRequestOtpViewModel from six providers: the staff activation verify-OTP
 * and resend-OTP use cases, config repository, app cache, app data and analytics manager. get()
 * pulls one value from each provider and passes them to newInstance. newInstance hands them to the
 * constructor in the same order.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationResendOTP;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyOTP;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VerifyStaffOrAgentRequestOtpViewModel_Factory implements Factory<VerifyStaffOrAgentRequestOtpViewModel> {
  /**
   * Declared as raw Provider, so get() casts each result back to the type the constructor takes. A
   * provider yielding another type fails there with ClassCastException.
   */
  private Provider verifyOtpProvider;

  private Provider resendOtpProvider;

  private Provider configRepositoryProvider;

  private Provider appCacheProvider;

  private Provider appDataProvider;

  private Provider analyticsManagerProvider;

  /**
   * Stores the providers without calling them; dependencies are created only when get() runs.
   */
  public VerifyStaffOrAgentRequestOtpViewModel_Factory(Provider<StaffActivationVerifyOTP> verifyOtpProvider,
      Provider<StaffActivationResendOTP> resendOtpProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.verifyOtpProvider = verifyOtpProvider;
    this.resendOtpProvider = resendOtpProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Builds a new view model and reads every provider again on each call, with no caching here.
   */
  @Override
  public VerifyStaffOrAgentRequestOtpViewModel get() {
    return newInstance((StaffActivationVerifyOTP) verifyOtpProvider.get(), (StaffActivationResendOTP) resendOtpProvider.get(), (ConfigRepository) configRepositoryProvider.get(), (AppCache) appCacheProvider.get(), (AppData) appDataProvider.get(), (AnalyticsManager) analyticsManagerProvider.get());
  }

  /**
   * Builds the view model from values already in hand, skipping the providers.
   */
  public static VerifyStaffOrAgentRequestOtpViewModel newInstance(StaffActivationVerifyOTP verifyOtp,
      StaffActivationResendOTP resendOtp, ConfigRepository configRepository, AppCache appCache,
      AppData appData, AnalyticsManager analyticsManager) {
    return new VerifyStaffOrAgentRequestOtpViewModel(verifyOtp, resendOtp, configRepository, appCache, appData, analyticsManager);
  }
}
