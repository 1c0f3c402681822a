/*
 * Builds TNCViewModel objects from providers of a TNCLogic, the app cache and the redirect
 * manager. The constructor stores the providers, get resolves them afresh on each call, and the
 * static newInstance calls the view model constructor.
 */
package com.teldelor.newmove.fragment.tnc;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TNCViewModel_Factory implements Factory<TNCViewModel> {
  private Provider<TNCLogic> logicProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  public TNCViewModel_Factory(Provider<TNCLogic> logicProvider, Provider<AppCache> cacheProvider,
      Provider<RedirectManager> redirectManagerProvider) {
    this.logicProvider = logicProvider;
    this.cacheProvider = cacheProvider;
    this.redirectManagerProvider = redirectManagerProvider;
  }

  @Override
  public TNCViewModel get() {
    // Resolves the logic provider first, then the cache and the redirect manager, and returns a
    // new view model on each call.
    return newInstance(logicProvider.get(), cacheProvider.get(), redirectManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static TNCViewModel_Factory create(Provider<TNCLogic> logicProvider,
      Provider<AppCache> cacheProvider, Provider<RedirectManager> redirectManagerProvider) {
    return new TNCViewModel_Factory(logicProvider, cacheProvider, redirectManagerProvider);
  }

  /**
   * Passes the three arguments unchanged to the TNCViewModel constructor, with no null checks.
   */
  public static TNCViewModel newInstance(TNCLogic logic, AppCache cache,
      RedirectManager redirectManager) {
    return new TNCViewModel(logic, cache, redirectManager);
  }
}
