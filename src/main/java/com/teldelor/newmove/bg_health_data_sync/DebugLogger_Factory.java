/*
 * Builds DebugLogger instances from an AppCache and an AdminManager. get resolves both providers
 * on each call and passes them to the static newInstance, which calls the constructor. As a
 * Factory it can back the Provider<DebugLogger> taken by the sync manager, scheduler and worker
 * factories in this package.
 */
package com.teldelor.newmove.bg_health_data_sync;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.admin.AdminManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugLogger_Factory implements Factory<DebugLogger> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<AdminManager> adminManagerProvider;

  public DebugLogger_Factory(Provider<AppCache> appCacheProvider,
      Provider<AdminManager> adminManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.adminManagerProvider = adminManagerProvider;
  }

  @Override
  public DebugLogger get() {
    return newInstance(appCacheProvider.get(), adminManagerProvider.get());
  }

  public static DebugLogger newInstance(AppCache appCache, AdminManager adminManager) {
    return new DebugLogger(appCache, adminManager);
  }
}
