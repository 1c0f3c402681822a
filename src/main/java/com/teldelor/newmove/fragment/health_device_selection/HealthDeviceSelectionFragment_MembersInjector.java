/*
 * Puts an AnalyticsManager, a TrackerConnectionErrorNavigator and a HealthDeviceSelectionView into
 * a HealthDeviceSelectionFragment's fields. The constructor stores three providers. injectMembers
 * takes one value from each provider and hands it to the matching static setter. Those setters can
 * also be called directly with objects that already exist.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class HealthDeviceSelectionFragment_MembersInjector implements MembersInjector<HealthDeviceSelectionFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrackerConnectionErrorNavigator> navigatorProvider;

  private final Provider<HealthDeviceSelectionView> viewProvider;

  public HealthDeviceSelectionFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackerConnectionErrorNavigator> navigatorProvider,
      Provider<HealthDeviceSelectionView> viewProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(HealthDeviceSelectionFragment instance) {
    // The three providers are read in this fixed order. Whether each get() builds a new object or
    // returns a shared one depends on how that provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectView(instance, viewProvider.get());
  }

    public static void injectAnalyticsManager(HealthDeviceSelectionFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(HealthDeviceSelectionFragment instance,
                                       TrackerConnectionErrorNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectView(HealthDeviceSelectionFragment instance, HealthDeviceSelectionView view) {
        // The parameter is named view, but the field it writes is selectionView.
        instance.selectionView = view;
    }
}
