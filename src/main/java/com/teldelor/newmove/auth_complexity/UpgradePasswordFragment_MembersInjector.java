/*
 * Fills an UpgradePasswordFragment's three injected fields from providers kept by the constructor.
 * injectMembers reads each provider once per call, in analytics, biometric, progress-dialog order.
 * It passes each value to a static helper that assigns the non-private field directly.
 */
package com.teldelor.newmove.auth_complexity;

import javax.inject.Provider;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpgradePasswordFragment_MembersInjector implements MembersInjector<UpgradePasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Stores the providers without calling them, so building this injector resolves no dependencies.
   */
  public UpgradePasswordFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(UpgradePasswordFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Each helper is a bare field write with no null check, usable on its own to set one field.
   */
  public static void injectAnalyticsManager(UpgradePasswordFragment fragment,
      AnalyticsManager analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }

  public static void injectBiometricManager(UpgradePasswordFragment fragment,
      BiometricManager biometricManager) {
    fragment.biometricManager = biometricManager;
  }

  public static void injectProgressDialogManager(UpgradePasswordFragment fragment,
      ProgressDialogManager progressDialogManager) {
    fragment.progressDialogManager = progressDialogManager;
  }
}
