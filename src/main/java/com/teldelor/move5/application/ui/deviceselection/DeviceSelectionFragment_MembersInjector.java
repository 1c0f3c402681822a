/*
 * Sets the five injected fields of DeviceSelectionFragment from providers passed to the
 * constructor. On each call, injectMembers draws one value from each provider in a fixed order and
 * passes it to a static setter that writes the matching field directly.
 */
package com.teldelor.move5.application.ui.deviceselection;

import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeviceSelectionFragment_MembersInjector implements MembersInjector<DeviceSelectionFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call makes a fresh get() on each
   * one; whether that returns a shared or a new instance depends on the provider's binding.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainTrackerManager> mainTrackerManagerProvider;

  private final Provider<TrackerConnectionErrorNavigator> navigatorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SyncingProcessManager> syncingProcessManagerProvider;

  public DeviceSelectionFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainTrackerManager> mainTrackerManagerProvider,
      Provider<TrackerConnectionErrorNavigator> navigatorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainTrackerManagerProvider = mainTrackerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
  }

  @Override
  public void injectMembers(DeviceSelectionFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainTrackerManager(instance, mainTrackerManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectSyncingProcessManager(instance, syncingProcessManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so the fragment's fields must stay
   * reachable from this package. These setters also let callers inject a single field by hand.
   */
  public static void injectAnalyticsManager(DeviceSelectionFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMainTrackerManager(DeviceSelectionFragment instance,
      MainTrackerManager mainTrackerManager) {
    instance.mainTrackerManager = mainTrackerManager;
  }

  public static void injectNavigator(DeviceSelectionFragment instance,
      TrackerConnectionErrorNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNetworkUtils(DeviceSelectionFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectSyncingProcessManager(DeviceSelectionFragment instance,
      SyncingProcessManager syncingProcessManager) {
    instance.syncingProcessManager = syncingProcessManager;
  }
}
