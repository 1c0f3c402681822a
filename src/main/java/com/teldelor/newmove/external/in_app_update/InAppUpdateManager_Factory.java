/*
 * Builds InAppUpdateManager instances for the injector from providers of a ZIP-to-JSON manager, an
 * analytics manager and app data. create wraps the three providers once. get then resolves them
 * and constructs a new manager through newInstance, which can also be called directly with values
 * that are already resolved.
 */
package com.teldelor.newmove.external.in_app_update;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
    /**
     * Providers are stored unresolved, so building the factory triggers no dependency lookups.
     */
    private Provider<ZIPToJSONManager> zipToJSONManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AppData> appDataProvider;

    public InAppUpdateManager_Factory(Provider<ZIPToJSONManager> zipToJSONManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppData> appDataProvider) {
        this.zipToJSONManagerProvider = zipToJSONManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.appDataProvider = appDataProvider;
    }

    public static InAppUpdateManager_Factory create(Provider<ZIPToJSONManager> zipToJSONManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppData> appDataProvider) {
        return new InAppUpdateManager_Factory(zipToJSONManagerProvider, analyticsManagerProvider, appDataProvider);
    }

    @Override
    public InAppUpdateManager get() {
        // Each call resolves all three providers in parameter order and returns a new manager;
        // this class keeps no instance between calls.
        return newInstance(zipToJSONManagerProvider.get(), analyticsManagerProvider.get(), appDataProvider.get());
    }

    public static InAppUpdateManager newInstance(ZIPToJSONManager zipToJSONManager,
            AnalyticsManager analyticsManager, AppData appData) {
        return new InAppUpdateManager(zipToJSONManager, analyticsManager, appData);
    }
}
