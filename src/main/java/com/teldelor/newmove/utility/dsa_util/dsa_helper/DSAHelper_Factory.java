/*
 * Supplies DSAHelper objects built from an AppCache. get() resolves the cache through the stored
 * provider and delegates to newInstance, which a caller already holding an AppCache can also use
 * directly.
 */
package com.teldelor.newmove.utility.dsa_util.dsa_helper;

import com.teldelor.move.cache.AppCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DSAHelper_Factory implements Factory<DSAHelper> {
  private Provider<AppCache> appCacheProvider;

  public DSAHelper_Factory(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public DSAHelper get() {
    return newInstance(appCacheProvider.get());
  }

  public static DSAHelper newInstance(AppCache appCache) {
    return new DSAHelper(appCache);
  }
}
