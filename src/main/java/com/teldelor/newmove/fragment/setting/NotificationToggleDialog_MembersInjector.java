/*
 * Injects a NotificationToggleDialog's two fields. injectMembers reads the notification manager
 * Provider and then the analytics Provider, and stores each result through its static helper,
 * which can also be used alone.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationToggleDialog_MembersInjector implements MembersInjector<NotificationToggleDialog> {
    private final Provider<MoveNotificationManager> moveNotificationManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public NotificationToggleDialog_MembersInjector(Provider<MoveNotificationManager> moveNotificationManagerProvider,
        Provider<AnalyticsManager> analyticsManagerProvider) {
        this.moveNotificationManagerProvider = moveNotificationManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Every call does fresh get calls and reassigns both fields, so a second call overwrites
     * whatever the first one stored.
     */
    @Override
    public void injectMembers(NotificationToggleDialog instance) {
        injectMoveNotificationManager(instance, moveNotificationManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * This is a plain field write, so the field must stay non-private for this class to compile.
     */
    public static void injectMoveNotificationManager(NotificationToggleDialog instance, MoveNotificationManager moveNotificationManager) {
        instance.moveNotificationManager = moveNotificationManager;
    }

    public static void injectAnalyticsManager(NotificationToggleDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
