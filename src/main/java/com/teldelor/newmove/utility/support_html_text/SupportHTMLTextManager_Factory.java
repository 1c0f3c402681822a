/*
 * Supplies SupportHTMLTextManager objects, each wired to a LocalizationManager, an AppCache, a
 * ConfigRepository and a RedirectManager. The factory is built from four providers, either through
 * its constructor or through the static create, which only forwards to it. get() then reads every
 * provider and passes the four values to newInstance, which calls the constructor. The static
 * newInstance also serves callers that already hold all four dependencies and need no providers.
 */
package com.teldelor.newmove.utility.support_html_text;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportHTMLTextManager_Factory implements Factory<SupportHTMLTextManager> {
  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  public SupportHTMLTextManager_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<AppCache> appCacheProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<RedirectManager> redirectManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.redirectManagerProvider = redirectManagerProvider;
  }

  /**
   * Forwards its four providers unchanged and in the same order to the constructor, so both paths
   * produce an identical factory.
   */
  public static SupportHTMLTextManager_Factory create(
      Provider<LocalizationManager> localizationManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RedirectManager> redirectManagerProvider) {
    return new SupportHTMLTextManager_Factory(localizationManagerProvider, appCacheProvider, configRepositoryProvider, redirectManagerProvider);
  }

  @Override
  public SupportHTMLTextManager get() {
    // The providers are read in parameter order at each call, and no value is kept between calls.
    // A provider that throws stops the build before the constructor runs.
    return newInstance(localizationManagerProvider.get(), appCacheProvider.get(), configRepositoryProvider.get(), redirectManagerProvider.get());
  }

  public static SupportHTMLTextManager newInstance(LocalizationManager localizationManager,
      AppCache appCache, ConfigRepository configRepository, RedirectManager redirectManager) {
    return new SupportHTMLTextManager(localizationManager, appCache, configRepository, redirectManager);
  }
}
