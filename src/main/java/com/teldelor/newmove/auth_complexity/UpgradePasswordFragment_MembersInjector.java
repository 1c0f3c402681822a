package com.teldelor.newmove.auth_complexity;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each setter assigns one dependency straight to an UpgradePasswordFragment field, with no null
 * check. The fields must stay visible within this package for these writes to compile.
 */
@DaggerGenerated
@QualifierMetadata
public final class UpgradePasswordFragment_MembersInjector implements MembersInjector<UpgradePasswordFragment> {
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
