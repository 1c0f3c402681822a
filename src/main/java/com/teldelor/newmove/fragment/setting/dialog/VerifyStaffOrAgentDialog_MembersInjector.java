package com.teldelor.newmove.fragment.setting.dialog;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyStaffOrAgentDialog_MembersInjector implements MembersInjector<VerifyStaffOrAgentDialog> {
  /**
   * Assigns the field directly, so analyticsManager must stay non-private in
   * VerifyStaffOrAgentDialog.
   */
  public static void injectAnalyticsManager(VerifyStaffOrAgentDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
