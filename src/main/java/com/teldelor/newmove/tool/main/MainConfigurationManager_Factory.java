/*
 * Builds a MainConfigurationManager from app data, the app cache, a config repository and a policy
 * time manager. The constructor stores four Providers; get resolves them and passes the results to
 * the static newInstance, the one call of the constructor in this file.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainConfigurationManager_Factory implements Factory<MainConfigurationManager> {
  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  public MainConfigurationManager_Factory(
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public MainConfigurationManager get() {
    // Java evaluates arguments left to right, so the providers are queried in the order appData,
    // appCache, configRepository, policyTimeManager; if one throws, the later ones are never
    // queried and no manager is built.
    return newInstance(
        appDataProvider.get(),
        appCacheProvider.get(),
        configRepositoryProvider.get(),
        policyTimeManagerProvider.get());
  }

  public static MainConfigurationManager newInstance(
      AppData appData,
      AppCache appCache,
      ConfigRepository configRepository,
      PolicyTimeManager policyTimeManager) {
    // The argument order here follows the MainConfigurationManager constructor parameters.
    return new MainConfigurationManager(appData, appCache, configRepository, policyTimeManager);
  }
}
