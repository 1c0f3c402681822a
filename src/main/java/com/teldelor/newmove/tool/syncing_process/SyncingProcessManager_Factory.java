/*
 * Builds a SyncingProcessManager from the app cache, app data and a policy time manager. The
 * constructor stores one Provider per dependency, get resolves all three, and the static
 * newInstance performs construction, so code with the three objects at hand can call it directly.
 */
package com.teldelor.newmove.tool.syncing_process;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SyncingProcessManager_Factory implements Factory<SyncingProcessManager> {
  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  public SyncingProcessManager_Factory(
      Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public SyncingProcessManager get() {
    // Each call builds a new SyncingProcessManager, querying appCache, appData and
    // policyTimeManager in that order; if a provider throws, nothing is built.
    return newInstance(
        appCacheProvider.get(), appDataProvider.get(), policyTimeManagerProvider.get());
  }

  public static SyncingProcessManager newInstance(
      AppCache appCache, AppData appData, PolicyTimeManager policyTimeManager) {
    return new SyncingProcessManager(appCache, appData, policyTimeManager);
  }
}
