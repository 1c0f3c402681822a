/*
 * Fills seven fields of SetupTrackerV2Fragment: analytics manager, app cache, setup view, network
 * utilities, error navigator, config repository and resume logic. injectMembers fetches one value
 * from each provider per call and assigns them in that fixed order; each static setter writes a
 * single field for callers that already hold the value.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerV2Fragment_MembersInjector implements MembersInjector<SetupTrackerV2Fragment> {
  /**
   * Declared in the same order in which injectMembers assigns them.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<SetupTrackerV2View> setupTrackerViewProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TrackerConnectionErrorNavigator> navigatorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RegisterResumeLogic> registerResumeLogicProvider;

  /**
   * Only stores the seven providers; no dependency is created until injectMembers runs.
   */
  public SetupTrackerV2Fragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppCache> appCacheProvider,
      Provider<SetupTrackerV2View> setupTrackerViewProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TrackerConnectionErrorNavigator> navigatorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RegisterResumeLogic> registerResumeLogicProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.setupTrackerViewProvider = setupTrackerViewProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.navigatorProvider = navigatorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.registerResumeLogicProvider = registerResumeLogicProvider;
  }

  @Override
  public void injectMembers(SetupTrackerV2Fragment instance) {
    // If any provider's get() throws, the fields after it stay unset, since assignment runs one by
    // one.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    // The view is obtained from its provider like the other dependencies; whether it is new per
    // call depends on its binding.
    injectSetupTrackerView(instance, setupTrackerViewProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    // Assigned last, after every other field is already set.
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
  }

  public static void injectAnalyticsManager(SetupTrackerV2Fragment instance,
      AnalyticsManager analyticsManager) {
    // Each setter is a plain field write, so these fields must stay non-private and in this
    // package.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppCache(SetupTrackerV2Fragment instance, AppCache appCache) {
    // No null check here: a null from the provider would be stored as is.
    instance.appCache = appCache;
  }

  public static void injectSetupTrackerView(SetupTrackerV2Fragment instance,
      SetupTrackerV2View setupTrackerView) {
    instance.setupTrackerView = setupTrackerView;
  }

  public static void injectNetworkUtils(SetupTrackerV2Fragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectNavigator(SetupTrackerV2Fragment instance,
      TrackerConnectionErrorNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectConfigRepository(SetupTrackerV2Fragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectRegisterResumeLogic(SetupTrackerV2Fragment instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }
}
