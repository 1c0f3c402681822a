/*
 * Builds ChallengeRepository objects: the factory holds providers for the service manager and the
 * cache, and each get resolves both and passes them to the constructor through newInstance.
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
public final class ChallengeRepository_Factory implements Factory<ChallengeRepository> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppCache> cacheProvider;

  public ChallengeRepository_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChallengeRepository get() {
    // No instance is kept here, so every call builds a new repository and asks both providers
    // again.
    return newInstance(managerProvider.get(), cacheProvider.get());
  }

  /**
   * Lets a caller build the repository from instances it already has, with no provider involved.
   */
  public static ChallengeRepository newInstance(MoveServiceManager manager, AppCache cache) {
    return new ChallengeRepository(manager, cache);
  }
}
