/*
 * Fills the analyticsManager field of an ExceededTrackerConnectionErrorFragment. injectMembers
 * asks the held Provider for an AnalyticsManager and passes it to the static
 * injectAnalyticsManager, which writes the field directly. The provider is queried again on every
 * injectMembers call.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExceededTrackerConnectionErrorFragment_MembersInjector implements MembersInjector<ExceededTrackerConnectionErrorFragment> {
  /**
   * Supplied once through the constructor and kept for the injector's lifetime. Each injection
   * calls get on it.
   */
  private final Provider<AnalyticsManager> getAnalyticsManagerProvider;

  public ExceededTrackerConnectionErrorFragment_MembersInjector(
      Provider<AnalyticsManager> getAnalyticsManagerProvider) {
    this.getAnalyticsManagerProvider = getAnalyticsManagerProvider;
  }

  @Override
  public void injectMembers(ExceededTrackerConnectionErrorFragment instance) {
    // Whether this returns a shared or a new AnalyticsManager depends only on how the provider was
    // bound, not on this class.
    injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an AnalyticsManager can set the field without a
   * provider. Any earlier value is overwritten.
   */
  public static void injectAnalyticsManager(ExceededTrackerConnectionErrorFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
