/*
 * Dagger factory for AppCache. Each get() pulls a Context, ICache, EncryptionManagerV2 and
 * PolicyTimeManager from the four providers and hands them to CacheModule.createAppCache through
 * the static provideAppCache. Callers that already hold the arguments can use the static method
 * directly and skip the providers. Nothing is kept between calls, so every get() yields a new
 * AppCache. Whether the ICache inside it is shared depends on how cacheProvider is scoped.
 */
package com.teldelor.move.cache.module;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.cache.ICache;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.encryption.EncryptionManagerV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheModule_ProvideAppCacheFactory implements Factory<AppCache> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ICache> cacheProvider;

  private final Provider<EncryptionManagerV2> encryptionManagerProvider;

  private final Provider<PolicyTimeManager> policyTimeManagerProvider;

  public CacheModule_ProvideAppCacheFactory(CacheModule module, Provider<Context> contextProvider,
      Provider<ICache> cacheProvider, Provider<EncryptionManagerV2> encryptionManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public AppCache get() {
    // The providers are asked in argument order on every call, and none of their results are
    // cached here.
    return provideAppCache(module, contextProvider.get(), cacheProvider.get(), encryptionManagerProvider.get(), policyTimeManagerProvider.get());
  }

  public static AppCache provideAppCache(CacheModule instance, Context context, ICache cache,
      EncryptionManagerV2 encryptionManagerV2, PolicyTimeManager policyTimeManager) {
    // checkNotNullFromProvides throws NullPointerException if createAppCache returns null, so a
    // null AppCache never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.createAppCache(context, cache, encryptionManagerV2, policyTimeManager));
  }
}
