package com.teldelor.newmove.forgot_username.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameSucessFragment_MembersInjector implements MembersInjector<ForgotUserNameSucessFragment> {
  /**
   * Assigns the field directly, so it cannot be private in ForgotUserNameSucessFragment.
   */
  public static void injectAnalyticsManager(ForgotUserNameSucessFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
