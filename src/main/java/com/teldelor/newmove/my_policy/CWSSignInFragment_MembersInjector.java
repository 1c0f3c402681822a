/*
 * Populates CWSSignInFragment with four collaborators: AnalyticsManager, BiometricManager,
 * FAQUtils and ProgressDialogManager. The constructor or create stores one provider per field.
 * injectMembers resolves them in a fixed order (analytics, biometric, FAQ, progress dialog) and
 * writes each through its own static helper. Hilt_CWSSignInFragment triggers injection from
 * onAttach, so code in the fragment that runs before attachment cannot rely on these fields having
 * been filled.
 */
package com.teldelor.newmove.my_policy;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;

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
public final class CWSSignInFragment_MembersInjector implements MembersInjector<CWSSignInFragment> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  private Provider<ProgressDialogManager> progressDialogManagerProvider;

  public CWSSignInFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.faqUtilsProvider = faqUtilsProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  public static MembersInjector<CWSSignInFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    return new CWSSignInFragment_MembersInjector(analyticsManagerProvider, biometricManagerProvider, faqUtilsProvider, progressDialogManagerProvider);
  }

  @Override
  public void injectMembers(CWSSignInFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectFaqUtils(instance, faqUtilsProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  // Each helper assigns a field of the fragment directly, so all four fields must stay reachable
  // from this package under these exact names.
  public static void injectAnalyticsManager(CWSSignInFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBiometricManager(CWSSignInFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectFaqUtils(CWSSignInFragment instance, FAQUtils faqUtils) {
    instance.faqUtils = faqUtils;
  }

  public static void injectProgressDialogManager(CWSSignInFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
