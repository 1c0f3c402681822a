/*
 * Builds BackgroundSyncDialogVM from a service manager and an app cache. get() asks both providers
 * on every call, so each call constructs a new view model; create wraps the providers, and
 * newInstance skips them for callers that already hold the dependencies.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncDialogVM_Factory implements Factory<BackgroundSyncDialogVM> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppCache> cacheProvider;

  public BackgroundSyncDialogVM_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BackgroundSyncDialogVM get() {
    // Arguments are passed in constructor order: manager first, then cache.
    return newInstance(managerProvider.get(), cacheProvider.get());
  }

  public static BackgroundSyncDialogVM_Factory create(Provider<MoveServiceManager> managerProvider,
      Provider<AppCache> cacheProvider) {
    return new BackgroundSyncDialogVM_Factory(managerProvider, cacheProvider);
  }

  /**
   * Calls the constructor directly, with no caching or null checks of its own.
   */
  public static BackgroundSyncDialogVM newInstance(MoveServiceManager manager, AppCache cache) {
    return new BackgroundSyncDialogVM(manager, cache);
  }
}
