/*
 * Assigns a WearableSelectionFragment's analyticsManager and navigator fields from two providers.
 * injectMembers fetches one value from each provider, analytics first, and passes it to a static
 * setter. The setters can also be called directly with a ready value.
 */
package com.teldelor.move5.application.ui.wearableselection;

import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WearableSelectionFragment_MembersInjector implements MembersInjector<WearableSelectionFragment> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider;

  public WearableSelectionFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackerConnectionErrorNavigatorProvider = trackerConnectionErrorNavigatorProvider;
  }

  @Override
  public void injectMembers(WearableSelectionFragment instance) {
    // The providers are queried on every call, so whether instances are shared depends on their
    // bindings, not on this class.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTrackerConnectionErrorNavigator(instance, trackerConnectionErrorNavigatorProvider.get());
  }

  public static void injectAnalyticsManager(WearableSelectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Writes the field named navigator, so the setter name and the field name differ.
   */
  public static void injectTrackerConnectionErrorNavigator(WearableSelectionFragment instance,
      TrackerConnectionErrorNavigator navigator) {
    instance.navigator = navigator;
  }
}
