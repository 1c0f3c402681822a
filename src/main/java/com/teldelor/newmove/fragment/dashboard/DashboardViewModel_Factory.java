/*
 * Creates DashboardViewModel objects from eight Providers. The static create builds a factory from
 * those providers. get resolves each provider once per call and passes the values to newInstance,
 * which calls the view model's constructor in the same parameter order. The factory holds only
 * providers, so it caches no view model and no dependency between calls.
 */
package com.teldelor.newmove.fragment.dashboard;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase;
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // Held as providers so that each view model receives values resolved at its own creation time.
  // The constructor assigns these fields once, and nothing in this class reassigns them.
  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  private Provider<ViewModelClassHolder> viewModelClassHolderProvider;

  private Provider<GetChallengeLanding> getChallengeLandingProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  public DashboardViewModel_Factory(Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider,
      Provider<GetChallengeLanding> getChallengeLandingProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider,
      Provider<AppCache> appCacheProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.viewModelClassHolderProvider = viewModelClassHolderProvider;
    this.getChallengeLandingProvider = getChallengeLandingProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.pushNotiUnAcknowledgeCountUseCaseProvider = pushNotiUnAcknowledgeCountUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
    this.faqUtilsProvider = faqUtilsProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  // Equivalent to calling the constructor with the same eight arguments in the same order. It adds
  // no caching, so each call returns a new factory.
  public static DashboardViewModel_Factory create(
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider,
      Provider<GetChallengeLanding> getChallengeLandingProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PushNotiUnAcknowledgeCountUseCase> pushNotiUnAcknowledgeCountUseCaseProvider,
      Provider<AppCache> appCacheProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    return new DashboardViewModel_Factory(syncingProcessManagerProvider, viewModelClassHolderProvider, getChallengeLandingProvider, configRepositoryProvider, pushNotiUnAcknowledgeCountUseCaseProvider, appCacheProvider, faqUtilsProvider, trackerManagerProvider);
  }

  @Override
  public DashboardViewModel get() {
    // The eight get calls run left to right before construction. AppCache, ConfigRepository,
    // SyncingProcessManager and TrackerManager are also used by other objects in this package,
    // such as the fragment and the epoxy controller. Whether those objects receive the same
    // instances depends on each binding's scope.
    return newInstance(syncingProcessManagerProvider.get(), viewModelClassHolderProvider.get(), getChallengeLandingProvider.get(), configRepositoryProvider.get(), pushNotiUnAcknowledgeCountUseCaseProvider.get(), appCacheProvider.get(), faqUtilsProvider.get(), trackerManagerProvider.get());
  }

  // Takes values that are already resolved. A null for any of them is not checked here and reaches
  // the DashboardViewModel constructor unchanged.
  public static DashboardViewModel newInstance(SyncingProcessManager syncingProcessManager,
      ViewModelClassHolder viewModelClassHolder, GetChallengeLanding getChallengeLanding,
      ConfigRepository configRepository,
      PushNotiUnAcknowledgeCountUseCase pushNotiUnAcknowledgeCountUseCase, AppCache appCache,
      FAQUtils faqUtils, TrackerManager trackerManager) {
    return new DashboardViewModel(syncingProcessManager, viewModelClassHolder, getChallengeLanding, configRepository, pushNotiUnAcknowledgeCountUseCase, appCache, faqUtils, trackerManager);
  }
}
