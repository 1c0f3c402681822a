/*
 * Fills the analyticsManager field of ForgotUserNameReachLimitErrorDialog. injectMembers pulls one
 * AnalyticsManager from the provider and passes it to the static setter, which writes the field
 * directly, so the field cannot be private.
 */
package com.teldelor.newmove.forgot_username.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameReachLimitErrorDialog_MembersInjector implements MembersInjector<ForgotUserNameReachLimitErrorDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ForgotUserNameReachLimitErrorDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ForgotUserNameReachLimitErrorDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
  /**
   * Overwrites any value already in the field; analyticsManager is written as given, without a
   * null check.
   */
  public static void injectAnalyticsManager(ForgotUserNameReachLimitErrorDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
