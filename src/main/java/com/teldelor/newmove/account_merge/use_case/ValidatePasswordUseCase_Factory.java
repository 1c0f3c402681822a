/*
 * Dagger factory that builds ValidatePasswordUseCase from MoveServiceManager, AppCache and AppData
 * providers, producing a fresh use case on each get.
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
public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  private Provider<MoveServiceManager> serviceManagerProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  public ValidatePasswordUseCase_Factory(Provider<MoveServiceManager> serviceManagerProvider,
      Provider<AppCache> cacheProvider, Provider<AppData> dataProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ValidatePasswordUseCase get() {
    // All three providers are read before construction, so if one of them throws, no use case is
    // built.
    return newInstance(serviceManagerProvider.get(), cacheProvider.get(), dataProvider.get());
  }

  /**
   * Direct construction path for callers that already have the three dependencies in hand.
   */
  public static ValidatePasswordUseCase newInstance(MoveServiceManager serviceManager,
      AppCache cache, AppData data) {
    return new ValidatePasswordUseCase(serviceManager, cache, data);
  }
}
