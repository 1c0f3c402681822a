/*
 * Dagger factory that builds CheckAccountMergeUseCase from a ConfigRepository, an AppCache and a
 * PolicyTimeManager. The providers are kept from construction and read again on each get, which
 * constructs a fresh use case every time; newInstance makes the same constructor call for callers
 * that already hold the values.
 */
package com.teldelor.newmove.account_merge.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAccountMergeUseCase_Factory implements Factory<CheckAccountMergeUseCase> {
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  public CheckAccountMergeUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppCache> cacheProvider, Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  /**
   * Same as the constructor; keeping providers defers resolving dependencies until get.
   */
  public static CheckAccountMergeUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppCache> cacheProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    return new CheckAccountMergeUseCase_Factory(configRepositoryProvider, cacheProvider, policyTimeManagerProvider);
  }

  @Override
  public CheckAccountMergeUseCase get() {
    // Argument order must match the use case's constructor: config repository, cache, then policy
    // time manager.
    return newInstance(configRepositoryProvider.get(), cacheProvider.get(), policyTimeManagerProvider.get());
  }

  public static CheckAccountMergeUseCase newInstance(ConfigRepository configRepository,
      AppCache cache, PolicyTimeManager policyTimeManager) {
    return new CheckAccountMergeUseCase(configRepository, cache, policyTimeManager);
  }
}
