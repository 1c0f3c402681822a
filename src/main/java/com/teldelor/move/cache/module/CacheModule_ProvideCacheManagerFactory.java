/*
 * Dagger factory for the ICache binding. get() takes a Context and an ObjectMapper from its
 * providers and passes them to CacheModule.createCacheManager, which builds a new CacheManager on
 * each call. Any single shared instance comes from scoping wrapped around this factory, not from
 * state kept here.
 */
package com.teldelor.move.cache.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.cache.ICache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheModule_ProvideCacheManagerFactory implements Factory<ICache> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public CacheModule_ProvideCacheManagerFactory(CacheModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ICache get() {
    return provideCacheManager(module, contextProvider.get(), mapperProvider.get());
  }

  public static ICache provideCacheManager(CacheModule instance, Context context,
      ObjectMapper mapper) {
    // A null returned by createCacheManager is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCacheManager(context, mapper));
  }
}
