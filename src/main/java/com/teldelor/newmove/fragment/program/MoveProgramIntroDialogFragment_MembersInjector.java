/*
 * Injects MoveProgramIntroDialogFragment's analyticsManager and appCache fields. injectMembers
 * takes one value from each provider, analytics first and then cache, and hands each value to a
 * static setter that assigns the field directly.
 */
package com.teldelor.newmove.fragment.program;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoveProgramIntroDialogFragment_MembersInjector implements MembersInjector<MoveProgramIntroDialogFragment> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<AppCache> cacheProvider;

    public MoveProgramIntroDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppCache> cacheProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(MoveProgramIntroDialogFragment instance) {
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * Lets a caller set one field with a value it already holds, without touching the providers.
     * The target field must be reachable from this package.
     */
    public static void injectAnalyticsManager(MoveProgramIntroDialogFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectCache(MoveProgramIntroDialogFragment instance, AppCache cache) {
        instance.appCache = cache;
    }
}
