package com.teldelor.move.cache.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.cache.CacheManager;
import com.teldelor.move.cache.ICache;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.encryption.EncryptionManagerV2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

/**
 * Installed in the application component. The ICache binding is scoped to it, so every injection
 * point shares one instance; AppCache is not scoped, so each injection point gets a new one.
 */
@Module
@InstallIn(SingletonComponent.class)
public class CacheModule {

    @Provides
    @Singleton
    ICache createCacheManager(@ApplicationContext Context context, ObjectMapper mapper) {
        return new CacheManager(context, mapper);
    }

    /**
     * AppCache receives the ICache built by createCacheManager above.
     */
    @Provides
    AppCache createAppCache(@ApplicationContext Context context, ICache cache, EncryptionManagerV2 encryptionManagerV2, PolicyTimeManager policyTimeManager) {
        return new AppCache(context, cache, encryptionManagerV2, policyTimeManager);
    }
}
