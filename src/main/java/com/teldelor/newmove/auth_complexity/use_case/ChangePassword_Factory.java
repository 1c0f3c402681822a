/*
 * Creates ChangePassword objects for the Dagger graph from three Providers kept since
 * construction. Each get call pulls a MoveServiceManager, an AppCache and an AppData from them and
 * hands the three to newInstance, which calls the constructor.
 */
package com.teldelor.newmove.auth_complexity.use_case;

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
public final class ChangePassword_Factory implements Factory<ChangePassword> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  public ChangePassword_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppCache> cacheProvider, Provider<AppData> dataProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ChangePassword get() {
    // The providers are read on every call, in constructor-argument order, so each call returns a
    // new ChangePassword.
    return newInstance(managerProvider.get(), cacheProvider.get(), dataProvider.get());
  }

  /**
   * Static route that skips the providers when all three dependencies are already at hand.
   */
  public static ChangePassword newInstance(MoveServiceManager manager, AppCache cache,
      AppData data) {
    return new ChangePassword(manager, cache, data);
  }
}
