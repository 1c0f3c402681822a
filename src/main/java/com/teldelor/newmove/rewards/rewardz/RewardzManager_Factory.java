/*
 * Creates RewardzManager objects from six dependencies: auth, configuration, cache, app data, the
 * API gateway manager and lead generation. The factory stores one provider per dependency; get
 * resolves all six and hands them to newInstance, which calls the constructor in the same argument
 * order. create builds the factory from the same providers as a static call.
 */
package com.teldelor.newmove.rewards.rewardz;

import com.teldelor.move.auth.AuthManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardzManager_Factory implements Factory<RewardzManager> {
  private Provider<AuthManager> authManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  private Provider<SwitchableApiGatewayManager> apiGatewayManagerProvider;

  private Provider<LeadGenManager> leadGenManagerProvider;

  public RewardzManager_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider,
      Provider<SwitchableApiGatewayManager> apiGatewayManagerProvider,
      Provider<LeadGenManager> leadGenManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.apiGatewayManagerProvider = apiGatewayManagerProvider;
    this.leadGenManagerProvider = leadGenManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor; it adds no checks and no caching.
   */
  public static RewardzManager_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider,
      Provider<SwitchableApiGatewayManager> apiGatewayManagerProvider,
      Provider<LeadGenManager> leadGenManagerProvider) {
    return new RewardzManager_Factory(authManagerProvider, configRepositoryProvider, appCacheProvider, appDataProvider, apiGatewayManagerProvider, leadGenManagerProvider);
  }

  @Override
  public RewardzManager get() {
    // Each call resolves every provider again and builds a new manager, since the factory keeps no
    // instance; Java evaluates the arguments left to right, so the providers are asked in
    // constructor order.
    return newInstance(authManagerProvider.get(), configRepositoryProvider.get(), appCacheProvider.get(), appDataProvider.get(), apiGatewayManagerProvider.get(), leadGenManagerProvider.get());
  }

  /**
   * Usable without a factory, for example to build the manager from instances already at hand;
   * arguments must follow the constructor's order.
   */
  public static RewardzManager newInstance(AuthManager authManager,
      ConfigRepository configRepository, AppCache appCache, AppData appData,
      SwitchableApiGatewayManager apiGatewayManager, LeadGenManager leadGenManager) {
    return new RewardzManager(authManager, configRepository, appCache, appData, apiGatewayManager, leadGenManager);
  }
}
