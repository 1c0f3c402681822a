/*
 * Builds a MainTrackerManager from thirteen collaborators spanning the app cache, config
 * repository, syncing, onboarding, tracking, services, animation levels, network errors, toasts,
 * analytics, challenge landing, push notification counts and background sync. One Provider per
 * collaborator is stored through the constructor or the static create. The instance method get
 * resolves all thirteen in one pass and forwards them to the static newInstance, the one call of
 * the MainTrackerManager constructor in this file. Fields, both parameter lists and every argument
 * list keep the same order.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase;
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainTrackerManager_Factory implements Factory<MainTrackerManager> {
  /**
   * The same AppCache type is also fed to the syncing process manager, so whether both see one
   * cache object depends on the providers the wiring supplies.
   */
  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  /**
   * SyncingProcessManager_Factory is one Provider that fits here; it builds a new
   * SyncingProcessManager on each get, so this field yields a shared instance only if the wiring
   * supplies a provider that reuses one.
   */
  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  /**
   * The same OnBoardingCompletionManager type is also handed to MainOnBoardingManager by its
   * factory.
   */
  private Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AnimationLevelManager> animationLevelManagerProvider;

  private Provider<NetworkErrorManager> networkErrorManagerProvider;

  private Provider<ToastDisplayManager> toastDisplayManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<GetChallengeLanding> getChallengeLandingProvider;

  private Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider;

  private Provider<BackgroundSyncManager> backgroundSyncManagerProvider;

  /**
   * Stores the thirteen providers without querying them, so no dependency is built until get is
   * called; a null provider is accepted here and only surfaces as a NullPointerException inside
   * get.
   */
  public MainTrackerManager_Factory(
      Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<ToastDisplayManager> toastDisplayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChallengeLanding> getChallengeLandingProvider,
      Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider,
      Provider<BackgroundSyncManager> backgroundSyncManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.onBoardingCompletionManagerProvider = onBoardingCompletionManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.animationLevelManagerProvider = animationLevelManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.toastDisplayManagerProvider = toastDisplayManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getChallengeLandingProvider = getChallengeLandingProvider;
    this.pushNotiUnAcknowledgeCountUseCaseProvider = pushNotiUnAcknowledgeCountUseCaseProvider;
    this.backgroundSyncManagerProvider = backgroundSyncManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order and
   * returning a new factory on each call.
   */
  public static MainTrackerManager_Factory create(
      Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<ToastDisplayManager> toastDisplayManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetChallengeLanding> getChallengeLandingProvider,
      Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider,
      Provider<BackgroundSyncManager> backgroundSyncManagerProvider) {
    return new MainTrackerManager_Factory(
        appCacheProvider,
        configRepositoryProvider,
        syncingProcessManagerProvider,
        onBoardingCompletionManagerProvider,
        trackerManagerProvider,
        moveServiceManagerProvider,
        animationLevelManagerProvider,
        networkErrorManagerProvider,
        toastDisplayManagerProvider,
        analyticsManagerProvider,
        getChallengeLandingProvider,
        pushNotiUnAcknowledgeCountUseCaseProvider,
        backgroundSyncManagerProvider);
  }

  @Override
  public MainTrackerManager get() {
    // Each call queries all thirteen providers left to right, from appCache to
    // backgroundSyncManager, and builds one new MainTrackerManager; if any provider throws, the
    // ones after it are never asked. For example, an exception from the toast display provider
    // leaves analytics, challenge landing, push count and background sync unresolved and returns
    // no manager.
    return newInstance(
        appCacheProvider.get(),
        configRepositoryProvider.get(),
        syncingProcessManagerProvider.get(),
        onBoardingCompletionManagerProvider.get(),
        trackerManagerProvider.get(),
        moveServiceManagerProvider.get(),
        animationLevelManagerProvider.get(),
        networkErrorManagerProvider.get(),
        toastDisplayManagerProvider.get(),
        analyticsManagerProvider.get(),
        getChallengeLandingProvider.get(),
        pushNotiUnAcknowledgeCountUseCaseProvider.get(),
        backgroundSyncManagerProvider.get());
  }

  /**
   * Takes fully built collaborators, so a caller that already has all thirteen objects, as in a
   * test, can create the manager without any providers.
   */
  public static MainTrackerManager newInstance(
      AppCache appCache,
      ConfigRepository configRepository,
      SyncingProcessManager syncingProcessManager,
      OnBoardingCompletionManager onBoardingCompletionManager,
      TrackerManager trackerManager,
      MoveServiceManager moveServiceManager,
      AnimationLevelManager animationLevelManager,
      NetworkErrorManager networkErrorManager,
      ToastDisplayManager toastDisplayManager,
      AnalyticsManager analyticsManager,
      GetChallengeLanding getChallengeLanding,
      PushNotiUnAcknowledgeCountUseCase pushNotiUnAcknowledgeCountUseCase,
      BackgroundSyncManager backgroundSyncManager) {
    // Arguments follow the MainTrackerManager constructor order; a new dependency has to be added
    // at the same position in the field list, both factory parameter lists, get and this call.
    return new MainTrackerManager(
        appCache,
        configRepository,
        syncingProcessManager,
        onBoardingCompletionManager,
        trackerManager,
        moveServiceManager,
        animationLevelManager,
        networkErrorManager,
        toastDisplayManager,
        analyticsManager,
        getChallengeLanding,
        pushNotiUnAcknowledgeCountUseCase,
        backgroundSyncManager);
  }
}
