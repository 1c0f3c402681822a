package com.teldelor.newmove.fragment.tutorial;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardTutorialDialog_MembersInjector implements MembersInjector<SelfChallengeRewardTutorialDialog> {
  /**
   * This writes the field directly, so analyticsManager must stay visible to this package and must
   * not be final.
   */
  public static void injectAnalyticsManager(SelfChallengeRewardTutorialDialog instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
