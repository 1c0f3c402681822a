/*
 * Sets the analyticsManager field of StaffAgentOnBoardingRewardFragment from a provider.
 */
package com.teldelor.newmove.staff_activation.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StaffAgentOnBoardingRewardFragment_MembersInjector implements MembersInjector<StaffAgentOnBoardingRewardFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public StaffAgentOnBoardingRewardFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(StaffAgentOnBoardingRewardFragment instance) {
    // The provider is called on every injection, so the instance received depends on how its
    // binding is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(StaffAgentOnBoardingRewardFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so the field must be visible from this package; the static form lets a
    // caller inject a value it already holds without a provider.
    instance.analyticsManager = analyticsManager;
  }
}
