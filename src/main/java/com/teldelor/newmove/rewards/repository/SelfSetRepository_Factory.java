/*
 * Builds SelfSetRepository objects from a service manager and a cache: get resolves the two stored
 * providers and newInstance hands the results to the constructor.
 */
package com.teldelor.newmove.rewards.repository;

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
public final class SelfSetRepository_Factory implements Factory<SelfSetRepository> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppCache> cacheProvider;

  public SelfSetRepository_Factory(
      Provider<MoveServiceManager> managerProvider, Provider<AppCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SelfSetRepository get() {
    // Each call resolves both providers again and returns a fresh repository, since the factory
    // stores no result.
    return newInstance(managerProvider.get(), cacheProvider.get());
  }

  /**
   * Same construction without providers, for callers that already hold both dependencies.
   */
  public static SelfSetRepository newInstance(MoveServiceManager manager, AppCache cache) {
    return new SelfSetRepository(manager, cache);
  }
}
