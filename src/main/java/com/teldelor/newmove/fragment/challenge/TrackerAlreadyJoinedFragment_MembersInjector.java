/*
 * Sets the analyticsManager field of a TrackerAlreadyJoinedFragment from an AnalyticsManager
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
public final class TrackerAlreadyJoinedFragment_MembersInjector implements MembersInjector<TrackerAlreadyJoinedFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackerAlreadyJoinedFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TrackerAlreadyJoinedFragment instance) {
    // Calls the provider on every injection, so injecting two fragments makes two get() calls.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; a null argument
   * is stored as is.
   */
  public static void injectAnalyticsManager(TrackerAlreadyJoinedFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
