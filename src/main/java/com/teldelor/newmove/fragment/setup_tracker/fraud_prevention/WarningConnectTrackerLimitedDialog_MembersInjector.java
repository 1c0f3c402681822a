/*
 * Sets the two injected fields of a WarningConnectTrackerLimitedDialog. injectMembers pulls a
 * TrackerConnectionErrorNavigator and then an AnalyticsManager from its providers. It passes each
 * to a static setter that assigns the dialog's field. Both providers are queried again on every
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
public final class WarningConnectTrackerLimitedDialog_MembersInjector implements MembersInjector<WarningConnectTrackerLimitedDialog> {
  /**
   * Given in the constructor alongside the analytics provider and kept for the injector's
   * lifetime.
   */
  private final Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider;

  private final Provider<AnalyticsManager> getAnalyticsManagerProvider;

  public WarningConnectTrackerLimitedDialog_MembersInjector(
      Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider,
      Provider<AnalyticsManager> getAnalyticsManagerProvider) {
    this.trackerConnectionErrorNavigatorProvider = trackerConnectionErrorNavigatorProvider;
    this.getAnalyticsManagerProvider = getAnalyticsManagerProvider;
  }

  @Override
  public void injectMembers(WarningConnectTrackerLimitedDialog instance) {
    // The navigator is fetched and set first, then the analytics manager. Neither setter reads the
    // other field.
    injectTrackerConnectionErrorNavigator(instance, trackerConnectionErrorNavigatorProvider.get());
    injectAnalyticsManager(instance, getAnalyticsManagerProvider.get());
  }

  /**
   * Static, so a caller holding a navigator can assign it without a provider. It replaces whatever
   * the navigator field held.
   */
  public static void injectTrackerConnectionErrorNavigator(
      WarningConnectTrackerLimitedDialog instance,
      TrackerConnectionErrorNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes analyticsManager directly, overwriting any earlier value.
   */
  public static void injectAnalyticsManager(WarningConnectTrackerLimitedDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
