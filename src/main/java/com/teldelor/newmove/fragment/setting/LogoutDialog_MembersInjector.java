/*
 * Sets three dependencies on a LogoutDialog's fields. injectMembers takes one instance from each
 * Provider, in the order service manager, analytics manager, then logout event manager, and stores
 * each through a static helper that can also be called on its own to set one field.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
    private final Provider<MoveServiceManager> moveServiceManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<LogoutEventManager> logoutEventManagerProvider;

    public LogoutDialog_MembersInjector(Provider<MoveServiceManager> moveServiceManagerProvider,
        Provider<AnalyticsManager> analyticsManagerProvider,
        Provider<LogoutEventManager> logoutEventManagerProvider) {
        this.moveServiceManagerProvider = moveServiceManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.logoutEventManagerProvider = logoutEventManagerProvider;
    }

    /**
     * If a Provider's get throws, the fields set before it stay assigned and the rest keep their
     * earlier values.
     */
    @Override
    public void injectMembers(LogoutDialog instance) {
        injectMoveServiceManager(instance, moveServiceManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectLogoutEventManager(instance, logoutEventManagerProvider.get());
    }

    /**
     * The field is written directly, so LogoutDialog must keep moveServiceManager visible within
     * this package.
     */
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
