/*
 * Builds LogoutEventManager objects for Dagger. The four dependencies are an
 * AnimationLevelManager, AuthData, an AppCache and a BackgroundSyncManager. get() resolves the
 * four providers in constructor order, and newInstance() forwards the results to the
 * LogoutEventManager constructor.
 */
package com.teldelor.newmove.tool.base;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AuthData;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LogoutEventManager_Factory implements Factory<LogoutEventManager> {
  private Provider<AnimationLevelManager> animationLevelProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<BackgroundSyncManager> syncManagerProvider;

  public LogoutEventManager_Factory(Provider<AnimationLevelManager> animationLevelProvider,
      Provider<AuthData> authDataProvider, Provider<AppCache> appCacheProvider,
      Provider<BackgroundSyncManager> syncManagerProvider) {
    this.animationLevelProvider = animationLevelProvider;
    this.authDataProvider = authDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public LogoutEventManager get() {
    // Every provider is consulted again on each call. A LogoutEventManager shares AuthData,
    // AppCache or the sync manager with other objects only when those bindings are scoped.
    return newInstance(animationLevelProvider.get(), authDataProvider.get(), appCacheProvider.get(), syncManagerProvider.get());
  }

  /**
   * Bypasses the providers entirely, so a caller holding its own instances can build the manager
   * with exactly those objects.
   */
  public static LogoutEventManager newInstance(AnimationLevelManager animationLevel,
      AuthData authData, AppCache appCache, BackgroundSyncManager syncManager) {
    return new LogoutEventManager(animationLevel, authData, appCache, syncManager);
  }
}
