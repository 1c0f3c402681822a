package com.teldelor.newmove.rewards;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RewardIntroDialog_MembersInjector implements MembersInjector<RewardIntroDialog> {
  /**
   * Assigns the field directly, so analyticsManager must stay visible to this package. The value
   * is stored without any check.
   */
  public static void injectAnalyticsManager(RewardIntroDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
