/*
 * Supplies a RedirectManager to Dagger. On every call, get() pulls an AppCache and a
 * ConfigRepository from their providers and hands them to the module's provideRedirectManager, so
 * each call yields whatever that module method returns and nothing is cached here. The static
 * create and provideActivityNavigationController let callers build the factory, or run the
 * provision step, without an existing instance.
 */
package com.teldelor.move5.application.module;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideActivityNavigationControllerFactory implements Factory<RedirectManager> {
  private AppModule module;

  private Provider<AppCache> cacheProvider;

  private Provider<ConfigRepository> repositoryProvider;

  public AppModule_ProvideActivityNavigationControllerFactory(AppModule module, Provider<AppCache> cacheProvider, Provider<ConfigRepository> repositoryProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static AppModule_ProvideActivityNavigationControllerFactory create(AppModule module, Provider<AppCache> cacheProvider, Provider<ConfigRepository> repositoryProvider) {
    return new AppModule_ProvideActivityNavigationControllerFactory(module, cacheProvider, repositoryProvider);
  }

  @Override
  public RedirectManager get() {
    return provideActivityNavigationController(module, cacheProvider.get(), repositoryProvider.get());
  }

  public static RedirectManager provideActivityNavigationController(AppModule module, AppCache cache, ConfigRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null RedirectManager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideRedirectManager(cache, repository));
  }
}
