package com.teldelor.newmove.fragment.health_device_selection;

import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method assigns a fragment field directly, so those fields must stay non-private and in this
 * package. Nothing checks for null or an earlier value.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class HealthDeviceSelectionFragment_MembersInjector implements MembersInjector<HealthDeviceSelectionFragment> {
    public static void injectAnalyticsManager(HealthDeviceSelectionFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigator(HealthDeviceSelectionFragment instance,
                                       TrackerConnectionErrorNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectView(HealthDeviceSelectionFragment instance, HealthDeviceSelectionView view) {
        instance.healthDeviceSelectionView = view;
    }
}
