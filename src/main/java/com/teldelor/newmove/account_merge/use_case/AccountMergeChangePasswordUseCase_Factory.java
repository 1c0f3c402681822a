/*
 * Dagger factory that builds AccountMergeChangePasswordUseCase from MoveServiceManager, AppCache
 * and AppData providers. Each get pulls one value from every provider and passes them to
 * newInstance, so whether instances are shared depends on how each provider is bound, not on this
 * class.
 */
package com.teldelor.newmove.account_merge.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMergeChangePasswordUseCase_Factory implements Factory<AccountMergeChangePasswordUseCase> {
  private Provider<MoveServiceManager> serviceManagerProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  public AccountMergeChangePasswordUseCase_Factory(
      Provider<MoveServiceManager> serviceManagerProvider, Provider<AppCache> cacheProvider,
      Provider<AppData> dataProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static AccountMergeChangePasswordUseCase_Factory create(
      Provider<MoveServiceManager> serviceManagerProvider, Provider<AppCache> cacheProvider,
      Provider<AppData> dataProvider) {
    return new AccountMergeChangePasswordUseCase_Factory(serviceManagerProvider, cacheProvider, dataProvider);
  }

  @Override
  public AccountMergeChangePasswordUseCase get() {
    // Providers are read in the use case's constructor order, and a new use case is built on every
    // call.
    return newInstance(serviceManagerProvider.get(), cacheProvider.get(), dataProvider.get());
  }

  /**
   * Lets callers that already hold all three dependencies construct the use case without
   * providers.
   */
  public static AccountMergeChangePasswordUseCase newInstance(MoveServiceManager serviceManager,
      AppCache cache, AppData data) {
    return new AccountMergeChangePasswordUseCase(serviceManager, cache, data);
  }
}
