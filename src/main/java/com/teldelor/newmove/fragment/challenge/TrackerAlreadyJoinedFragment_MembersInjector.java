package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackerAlreadyJoinedFragment_MembersInjector implements MembersInjector<TrackerAlreadyJoinedFragment> {
  /**
   * Writes the field directly, so the field must stay non-private. A null argument is stored
   * unchecked.
   */
  public static void injectAnalyticsManager(TrackerAlreadyJoinedFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
