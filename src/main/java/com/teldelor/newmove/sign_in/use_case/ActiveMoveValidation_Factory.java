/*
 * Builds ActiveMoveValidation from three providers, for MoveServiceManager, AppData and AppCache.
 * Only the public constructor takes the providers. get() resolves all three and forwards them, in
 * that order, to newInstance(), which can also be called directly with dependencies that are
 * already built.
 */
package com.teldelor.newmove.sign_in.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveMoveValidation_Factory implements Factory<ActiveMoveValidation> {
    private Provider<MoveServiceManager> moveServiceManagerProvider;

    private Provider<AppData> appDataProvider;

    private Provider<AppCache> appCacheProvider;

    /**
     * Stores the providers only; nothing is resolved until get().
     */
    public ActiveMoveValidation_Factory(Provider<MoveServiceManager> moveServiceManagerProvider,
            Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider) {
        this.moveServiceManagerProvider = moveServiceManagerProvider;
        this.appDataProvider = appDataProvider;
        this.appCacheProvider = appCacheProvider;
    }

    @Override
    public ActiveMoveValidation get() {
        // Arguments are evaluated left to right, so moveServiceManagerProvider is asked first;
        // each call builds a new object.
        return newInstance(moveServiceManagerProvider.get(), appDataProvider.get(), appCacheProvider.get());
    }

    public static ActiveMoveValidation newInstance(MoveServiceManager moveServiceManager,
                                                   AppData appData, AppCache appCache) {
        return new ActiveMoveValidation(moveServiceManager, appData, appCache);
    }
}
