/*
 * Sets the analyticsManager field of a TrackerNotConnectedBottomDialog from an AnalyticsManager
 * provider.
 */
package com.teldelor.newmove.fragment.challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackerNotConnectedBottomDialog_MembersInjector implements MembersInjector<TrackerNotConnectedBottomDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackerNotConnectedBottomDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TrackerNotConnectedBottomDialog instance) {
    // Calls the provider on each injection; injecting the same dialog twice overwrites the field
    // with the second value.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must stay visible from this
   * package.
   */
  public static void injectAnalyticsManager(TrackerNotConnectedBottomDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
