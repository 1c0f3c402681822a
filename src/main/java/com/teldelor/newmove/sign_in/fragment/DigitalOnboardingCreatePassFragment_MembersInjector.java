/*
 * Writes analyticsManager and progressDialogManager into a DigitalOnboardingCreatePassFragment
 * through one static helper each. Assignment is direct, so both fields must be non-private and
 * reachable from this package. A null argument is stored as is.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DigitalOnboardingCreatePassFragment_MembersInjector implements MembersInjector<DigitalOnboardingCreatePassFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(DigitalOnboardingCreatePassFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAnalyticsManager(DigitalOnboardingCreatePassFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectProgressDialogManager(DigitalOnboardingCreatePassFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
