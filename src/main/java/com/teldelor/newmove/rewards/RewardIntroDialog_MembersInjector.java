/*
 * Fills RewardIntroDialog's analytics field: injectMembers asks the provider for an
 * AnalyticsManager and hands it to the static setter, which writes the field directly.
 */
package com.teldelor.newmove.rewards;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardIntroDialog_MembersInjector implements MembersInjector<RewardIntroDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RewardIntroDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RewardIntroDialog instance) {
    // One provider call per injection, so which instance arrives depends on how the provider is
    // scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RewardIntroDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
