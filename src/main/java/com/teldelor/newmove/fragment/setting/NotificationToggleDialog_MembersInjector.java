package com.teldelor.newmove.fragment.setting;

import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationToggleDialog_MembersInjector implements MembersInjector<NotificationToggleDialog> {
    public static void injectMoveNotificationManager(NotificationToggleDialog instance, MoveNotificationManager moveNotificationManager) {
        instance.moveNotificationManager = moveNotificationManager;
    }

    public static void injectAnalyticsManager(NotificationToggleDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
