/*
 * Fills seven dependencies of a SignInFragment: analytics, configuration, update, biometric,
 * announcement, FAQ and progress-dialog helpers. The providers come in through the constructor and
 * stay in fields. injectMembers reads each provider once per call and hands the value to a static
 * setter that assigns the fragment's field directly. The static setters need no injector instance,
 * so a caller can set one field without building providers for the other six.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  @Override
  public void injectMembers(SignInFragment instance) {
    // Reads go in the order of these lines. If configRepositoryProvider.get() throws,
    // analyticsManager is already set, while configRepository and the five fields after it keep
    // whatever they held.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAnnouncementBoxManager(instance, announcementBoxManagerProvider.get());
    injectFaqUtils(instance, faqUtilsProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Set once by the constructor and read on every injectMembers call, so one injector serves any
   * number of fragments.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<AnnouncementBoxManager> announcementBoxManagerProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * The seven provider types are distinct, so a swapped pair of arguments is a compile error
   * rather than a wrong injection.
   */
  public SignInFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AnnouncementBoxManager> announcementBoxManagerProvider,
      Provider<FAQUtils> faqUtilsProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.announcementBoxManagerProvider = announcementBoxManagerProvider;
    this.faqUtilsProvider = faqUtilsProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  /**
   * Usable alone, for example to replace analyticsManager on a test fragment without touching the
   * other fields.
   */
  public static void injectAnalyticsManager(SignInFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConfigRepository(SignInFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectInAppUpdateManager(SignInFragment instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectBiometricManager(SignInFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnnouncementBoxManager(SignInFragment instance,
      AnnouncementBoxManager announcementBoxManager) {
    instance.announcementBoxManager = announcementBoxManager;
  }

  /**
   * Like the other setters, this is a bare field write: null is stored as given, and a second call
   * overwrites the first.
   */
  public static void injectFaqUtils(SignInFragment instance, FAQUtils faqUtils) {
    instance.faqUtils = faqUtils;
  }

  public static void injectProgressDialogManager(SignInFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
