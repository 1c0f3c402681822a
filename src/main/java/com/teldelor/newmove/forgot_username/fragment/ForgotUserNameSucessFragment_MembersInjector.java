/*
 * Sets the analyticsManager field of ForgotUserNameSucessFragment. injectMembers resolves the
 * provider once per call and hands the value to the static setter, which assigns the field
 * directly, so the field must not be private.
 */
package com.teldelor.newmove.forgot_username.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForgotUserNameSucessFragment_MembersInjector implements MembersInjector<ForgotUserNameSucessFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ForgotUserNameSucessFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ForgotUserNameSucessFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
  /**
   * Replaces whatever the field held; no null check is made on analyticsManager.
   */
  public static void injectAnalyticsManager(ForgotUserNameSucessFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
