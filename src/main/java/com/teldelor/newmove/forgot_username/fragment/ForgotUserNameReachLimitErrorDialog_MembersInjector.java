package com.teldelor.newmove.forgot_username.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameReachLimitErrorDialog_MembersInjector implements MembersInjector<ForgotUserNameReachLimitErrorDialog> {
  /**
   * Writes the field directly, so analyticsManager must stay visible within this package.
   */
  public static void injectAnalyticsManager(ForgotUserNameReachLimitErrorDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
