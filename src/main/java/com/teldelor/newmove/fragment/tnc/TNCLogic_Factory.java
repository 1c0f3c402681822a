/*
 * Builds TNCLogic objects from providers of the app cache, the configuration repository and the
 * move service manager. get resolves all three on each call and passes them to the static
 * newInstance, which calls the constructor.
 */
package com.teldelor.newmove.fragment.tnc;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TNCLogic_Factory implements Factory<TNCLogic> {
  private Provider<AppCache> cacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  public TNCLogic_Factory(Provider<AppCache> cacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public TNCLogic get() {
    // Resolves the providers in constructor order, so each call returns a new TNCLogic.
    return newInstance(cacheProvider.get(), configRepositoryProvider.get(), moveServiceManagerProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the TNCLogic constructor, so code that already holds the
   * three objects can skip the providers.
   */
  public static TNCLogic newInstance(AppCache cache, ConfigRepository repository,
      MoveServiceManager manager) {
    return new TNCLogic(cache, repository, manager);
  }
}
