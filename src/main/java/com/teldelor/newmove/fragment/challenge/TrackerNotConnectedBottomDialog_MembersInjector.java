package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackerNotConnectedBottomDialog_MembersInjector implements MembersInjector<TrackerNotConnectedBottomDialog> {
  /**
   * Assigns the field directly, so it must stay visible in this package. A null is stored without
   * a check.
   */
  public static void injectAnalyticsManager(TrackerNotConnectedBottomDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
