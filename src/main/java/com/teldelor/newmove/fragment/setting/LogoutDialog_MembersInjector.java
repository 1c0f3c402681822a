package com.teldelor.newmove.fragment.setting;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
    public static void injectMoveServiceManager(LogoutDialog instance, MoveServiceManager moveServiceManager) {
        instance.moveServiceManager = moveServiceManager;
    }

    public static void injectAnalyticsManager(LogoutDialog instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectLogoutEventManager(LogoutDialog instance, LogoutEventManager logoutEventManager) {
        instance.logoutEventManager = logoutEventManager;
    }
}
