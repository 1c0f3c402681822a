/*
 * Creates a LifeGuardManager from an AppCache and an UnauthorizedEventManager, either through
 * get() using providers or through newInstance with plain values.
 */
package com.teldelor.move.services.service;

import com.teldelor.move.cache.AppCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LifeGuardManager_Factory implements Factory<LifeGuardManager> {
  private Provider<AppCache> cacheProvider;

  private Provider<UnauthorizedEventManager> managerProvider;

  public LifeGuardManager_Factory(Provider<AppCache> cacheProvider,
      Provider<UnauthorizedEventManager> managerProvider) {
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LifeGuardManager get() {
    // Both providers are asked on every call, so each get() returns a new LifeGuardManager. A
    // single shared instance, if any, comes from whatever wraps this factory.
    return newInstance(cacheProvider.get(), managerProvider.get());
  }

  public static LifeGuardManager newInstance(AppCache cache,
      UnauthorizedEventManager manager) {
    return new LifeGuardManager(cache, manager);
  }
}
