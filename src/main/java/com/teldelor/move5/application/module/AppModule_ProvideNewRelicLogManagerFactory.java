/*
 * Builds a NewRelicLogManager from an AppCache and a BeautifyStringManager, drawn fresh from their
 * providers on each get() and passed in that order to the module's provideNewRelicLogManager.
 * Between calls, only the module and the two providers set in the constructor are stored.
 */
package com.teldelor.move5.application.module;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.NewRelicLogManager;
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideNewRelicLogManagerFactory implements Factory<NewRelicLogManager> {
  private AppModule module;

  private Provider<AppCache> cacheProvider;

  private Provider<BeautifyStringManager> beautifyStringManagerProvider;

  public AppModule_ProvideNewRelicLogManagerFactory(
      AppModule module, Provider<AppCache> cacheProvider,
      Provider<BeautifyStringManager> beautifyStringManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.beautifyStringManagerProvider = beautifyStringManagerProvider;
  }

  @Override
  public NewRelicLogManager get() {
    // Both providers are queried before the module method runs, so a failure in either provider
    // surfaces here rather than inside the module.
    return provideNewRelicLogManager(module, cacheProvider.get(), beautifyStringManagerProvider.get());
  }

  public static NewRelicLogManager provideNewRelicLogManager(AppModule module, AppCache cache,
      BeautifyStringManager beautifyStringManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNewRelicLogManager(cache, beautifyStringManager));
  }
}
