/*
 * Builds DashboardEpoxyController objects from eleven Providers that are passed in once, at
 * construction. Each get call asks every provider for a value, in constructor-parameter order, and
 * hands the results to the static newInstance. newInstance calls the controller's constructor with
 * the same arguments in the same order. The factory keeps only the providers, so whether two
 * controllers share an AppData, AppCache or any other dependency depends on how each provider is
 * scoped. newInstance can also be called directly with objects that are already resolved,
 * bypassing the providers.
 */
package com.teldelor.newmove.fragment.dashboard;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardEpoxyController_Factory implements Factory<DashboardEpoxyController> {
  // Providers are stored rather than their values, so each get call reads whatever the providers
  // return at that moment.
  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<AnimationLevelManager> animationLevelManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<MainConfigurationManager> mainConfigurationManagerProvider;

  private Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<SamsungHealth> samsungHealthProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  // Stores the eleven providers as given and resolves nothing. A provider whose binding fails
  // therefore throws only when get runs, not when the factory is built.
  public DashboardEpoxyController_Factory(
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<SamsungHealth> samsungHealthProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.animationLevelManagerProvider = animationLevelManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mainConfigurationManagerProvider = mainConfigurationManagerProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.samsungHealthProvider = samsungHealthProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DashboardEpoxyController get() {
    // Providers are queried left to right. If one throws, the later providers are not called and
    // no controller is built. For example, a failing policyTimeManagerProvider leaves
    // configRepositoryProvider and the rest untouched.
    return newInstance(appDataProvider.get(), appCacheProvider.get(), localizationManagerProvider.get(), animationLevelManagerProvider.get(), policyTimeManagerProvider.get(), configRepositoryProvider.get(), mainConfigurationManagerProvider.get(), selfChallengeLogicProvider.get(), redirectManagerProvider.get(), samsungHealthProvider.get(), analyticsManagerProvider.get());
  }

  // Takes dependencies that are already resolved and passes them by position to the constructor.
  // All eleven parameter types differ, so the compiler rejects arguments given in the wrong slot.
  public static DashboardEpoxyController newInstance(AppData appData, AppCache appCache,
      LocalizationManager localizationManager, AnimationLevelManager animationLevelManager,
      PolicyTimeManager policyTimeManager, ConfigRepository configRepository,
      MainConfigurationManager mainConfigurationManager, SelfChallengeLogic selfChallengeLogic,
      RedirectManager redirectManager, SamsungHealth samsungHealth,
      AnalyticsManager analyticsManager) {
    return new DashboardEpoxyController(appData, appCache, localizationManager, animationLevelManager, policyTimeManager, configRepository, mainConfigurationManager, selfChallengeLogic, redirectManager, samsungHealth, analyticsManager);
  }
}
