/*
 * Builds OnBoardingCompletionManager objects from five dependencies supplied through javax.inject
 * Providers, one of which is an OnBoardingRewardManager from the same package. get() resolves each
 * provider in turn and passes the results to newInstance(), which runs the constructor. The
 * factory stores no built manager, so every get() returns a new one.
 */
package com.teldelor.newmove.tool.challenge;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingCompletionManager_Factory implements Factory<OnBoardingCompletionManager> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() is called.
   */
  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<DialogDispatcher> dialogDispatcherProvider;

  private Provider<OnBoardingRewardManager> onBoardingRewardManagerProvider;

  /**
   * Keeps the providers exactly as given, with no null checks.
   */
  public OnBoardingCompletionManager_Factory(Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider, Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<DialogDispatcher> dialogDispatcherProvider,
      Provider<OnBoardingRewardManager> onBoardingRewardManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.dialogDispatcherProvider = dialogDispatcherProvider;
    this.onBoardingRewardManagerProvider = onBoardingRewardManagerProvider;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static OnBoardingCompletionManager_Factory create(Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider, Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<DialogDispatcher> dialogDispatcherProvider,
      Provider<OnBoardingRewardManager> onBoardingRewardManagerProvider) {
    return new OnBoardingCompletionManager_Factory(appCacheProvider, appDataProvider, moveServiceManagerProvider, dialogDispatcherProvider, onBoardingRewardManagerProvider);
  }

  @Override
  public OnBoardingCompletionManager get() {
    // Providers are called left to right, from appCache to onBoardingRewardManager. If one throws,
    // no manager is built.
    return newInstance(appCacheProvider.get(), appDataProvider.get(), moveServiceManagerProvider.get(), dialogDispatcherProvider.get(), onBoardingRewardManagerProvider.get());
  }

  /**
   * Constructs directly from resolved values, for callers that bypass the providers.
   */
  public static OnBoardingCompletionManager newInstance(AppCache appCache, AppData appData,
      MoveServiceManager moveServiceManager, DialogDispatcher dialogDispatcher,
      OnBoardingRewardManager onBoardingRewardManager) {
    return new OnBoardingCompletionManager(appCache, appData, moveServiceManager, dialogDispatcher, onBoardingRewardManager);
  }
}
