/*
 * Fills VerifyStaffOrAgentDialog's analyticsManager field. injectMembers takes a value from the
 * provider on each call, and the static setter lets callers assign one they already hold.
 */
package com.teldelor.newmove.fragment.setting.dialog;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyStaffOrAgentDialog_MembersInjector implements MembersInjector<VerifyStaffOrAgentDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerifyStaffOrAgentDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VerifyStaffOrAgentDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(VerifyStaffOrAgentDialog instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.analyticsManager = analyticsManager;
  }
}
