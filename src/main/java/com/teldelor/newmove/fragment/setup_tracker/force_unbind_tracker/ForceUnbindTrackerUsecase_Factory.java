/*
 * Creates ForceUnbindTrackerUsecase objects for Dagger from a MoveServiceManager and an AppCache,
 * taking each from its provider at the moment get() runs.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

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
public final class ForceUnbindTrackerUsecase_Factory implements Factory<ForceUnbindTrackerUsecase> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AppCache> appCacheProvider;

  public ForceUnbindTrackerUsecase_Factory(Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<AppCache> appCacheProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * A new use case is built on every call. Whether the service manager and cache are shared
   * between use cases depends on how their providers are scoped.
   */
  @Override
  public ForceUnbindTrackerUsecase get() {
    return newInstance(moveServiceManagerProvider.get(), appCacheProvider.get());
  }

  /**
   * Constructs the use case without providers, for callers that already hold both dependencies.
   */
  public static ForceUnbindTrackerUsecase newInstance(MoveServiceManager moveServiceManager,
      AppCache appCache) {
    return new ForceUnbindTrackerUsecase(moveServiceManager, appCache);
  }
}
