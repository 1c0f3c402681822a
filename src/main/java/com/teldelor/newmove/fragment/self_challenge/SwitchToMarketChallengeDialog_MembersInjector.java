/*
 * Fills the analytics and tracker manager fields of a SwitchToMarketChallengeDialog. The
 * constructor keeps the two providers, and injectMembers draws one value from each when it is
 * called. Each value goes to the matching static setter, which assigns the field directly.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SwitchToMarketChallengeDialog_MembersInjector implements MembersInjector<SwitchToMarketChallengeDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  public SwitchToMarketChallengeDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public void injectMembers(SwitchToMarketChallengeDialog instance) {
    // Analytics is set before the tracker, and both get calls run on every injection, so a second
    // call to injectMembers overwrites both fields with whatever the providers return then.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
  }

  public static void injectAnalyticsManager(SwitchToMarketChallengeDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectTrackerManager(SwitchToMarketChallengeDialog instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
