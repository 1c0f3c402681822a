/*
 * Constructs WebCartInfoManager from a ConfigRepository and an AppCache. get pulls one value from
 * each provider, repository first, and passes both to newInstance, which calls the constructor.
 * Every get call builds a new manager.
 */
package com.teldelor.move5.application.ui.webcart;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebCartInfoManager_Factory implements Factory<WebCartInfoManager> {
  private Provider<ConfigRepository> repositoryProvider;

  private Provider<AppCache> cacheProvider;

  public WebCartInfoManager_Factory(
      Provider<ConfigRepository> repositoryProvider,
      Provider<AppCache> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WebCartInfoManager get() {
    // The argument order must match the WebCartInfoManager constructor: repository, then cache.
    return newInstance(repositoryProvider.get(), cacheProvider.get());
  }

  public static WebCartInfoManager newInstance(ConfigRepository repository, AppCache cache) {
    return new WebCartInfoManager(repository, cache);
  }
}
