/*
 * Builds AnnouncementBoxManager instances for Dagger from four providers: a context, a ZIP-to-JSON
 * manager, app data and an app cache. The injector calls create once to hold the providers, then
 * calls get whenever it needs a manager. newInstance lets callers build one directly from values
 * they have already resolved.
 */
package com.teldelor.newmove.external.announcement_box;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnnouncementBoxManager_Factory implements Factory<AnnouncementBoxManager> {
    /**
     * Providers are stored unresolved and are only queried in get, so building the factory
     * performs no lookups.
     */
    private Provider<Context> contextProvider;

    private Provider<ZIPToJSONManager> zipToJSONManagerProvider;

    private Provider<AppData> appDataProvider;

    private Provider<AppCache> appCacheProvider;

    public AnnouncementBoxManager_Factory(Provider<Context> contextProvider,
            Provider<ZIPToJSONManager> zipToJSONManagerProvider, Provider<AppData> appDataProvider,
            Provider<AppCache> appCacheProvider) {
        this.contextProvider = contextProvider;
        this.zipToJSONManagerProvider = zipToJSONManagerProvider;
        this.appDataProvider = appDataProvider;
        this.appCacheProvider = appCacheProvider;
    }

    public static AnnouncementBoxManager_Factory create(Provider<Context> contextProvider,
            Provider<ZIPToJSONManager> zipToJSONManagerProvider, Provider<AppData> appDataProvider,
            Provider<AppCache> appCacheProvider) {
        return new AnnouncementBoxManager_Factory(contextProvider, zipToJSONManagerProvider, appDataProvider, appCacheProvider);
    }

    @Override
    public AnnouncementBoxManager get() {
        // Java evaluates arguments left to right, so the providers are queried in
        // constructor-parameter order. Nothing is cached here, so each call returns a new manager.
        return newInstance(contextProvider.get(), zipToJSONManagerProvider.get(), appDataProvider.get(), appCacheProvider.get());
    }

    public static AnnouncementBoxManager newInstance(Context context,
            ZIPToJSONManager zipToJSONManager, AppData appData, AppCache appCache) {
        return new AnnouncementBoxManager(context, zipToJSONManager, appData, appCache);
    }
}
