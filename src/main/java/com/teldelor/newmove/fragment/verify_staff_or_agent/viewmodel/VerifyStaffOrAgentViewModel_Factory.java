/*
 * Builds VerifyStaffOrAgentViewModel from five providers: the staff activation request-OTP and
 * verify-email use cases, validation manager, analytics manager and config repository. It can be
 * obtained through create or the constructor. Its get() reads each provider once and passes the
 * values to newInstance, which calls the view model constructor in that order.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel;

import com.teldelor.newmove.staff_activation.use_case.StaffActivationRequestOTP;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyEmail;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.validation.ValidationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VerifyStaffOrAgentViewModel_Factory implements Factory<VerifyStaffOrAgentViewModel> {
  /**
   * Declared as raw Provider, so get() casts each value to the constructor's parameter type. A
   * provider of another type fails with ClassCastException at that point.
   */
  private Provider requestOtpProvider;

  private Provider verifyEmailProvider;

  private Provider validationManagerProvider;

  private Provider analyticsManagerProvider;

  private Provider configRepositoryProvider;

  /**
   * Only keeps the providers; no dependency is obtained until get() runs.
   */
  public VerifyStaffOrAgentViewModel_Factory(Provider<StaffActivationRequestOTP> requestOtpProvider,
      Provider<StaffActivationVerifyEmail> verifyEmailProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.requestOtpProvider = requestOtpProvider;
    this.verifyEmailProvider = verifyEmailProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static VerifyStaffOrAgentViewModel_Factory create(
      Provider<StaffActivationRequestOTP> requestOtpProvider,
      Provider<StaffActivationVerifyEmail> verifyEmailProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VerifyStaffOrAgentViewModel_Factory(requestOtpProvider, verifyEmailProvider, validationManagerProvider, analyticsManagerProvider, configRepositoryProvider);
  }

  /**
   * Every call creates a new view model and calls get() on all five providers again, with no
   * caching here.
   */
  @Override
  public VerifyStaffOrAgentViewModel get() {
    return newInstance((StaffActivationRequestOTP) requestOtpProvider.get(), (StaffActivationVerifyEmail) verifyEmailProvider.get(), (ValidationManager) validationManagerProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), (ConfigRepository) configRepositoryProvider.get());
  }

  /**
   * Constructs the view model directly from ready values, bypassing the providers.
   */
  public static VerifyStaffOrAgentViewModel newInstance(StaffActivationRequestOTP requestOTP,
      StaffActivationVerifyEmail verifyEmail, ValidationManager validationManager,
      AnalyticsManager analyticsManager, ConfigRepository configRepository) {
    return new VerifyStaffOrAgentViewModel(requestOTP, verifyEmail, validationManager, analyticsManager, configRepository);
  }
}
