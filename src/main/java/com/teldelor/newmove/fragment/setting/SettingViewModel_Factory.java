/*
 * Dagger factory for SettingViewModel. It holds one provider per constructor dependency, and on
 * each get it asks every provider for a value and passes the sixteen results in the constructor's
 * parameter order. create wraps a set of providers into a factory, and newInstance constructs the
 * view model directly from ready values, so get and outside callers share one construction path.
 * Providers are read only inside get. Whether a dependency instance is shared between view models
 * therefore depends on how each provider was bound, not on this class.
 */
package com.teldelor.newmove.fragment.setting;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.data_stream.AppsUserOverallDataStream;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.image.UserAvatarManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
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
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Each field is a Provider rather than a value, so nothing is resolved when the factory is
   * built; each one is asked for its value once per get.
   */
  private Provider<SettingViewModelDelegate> delegateProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<UserAvatarManager> userAvatarManagerProvider;

  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  private Provider<WebCartInfoManager> webCartInfoManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppsUserOverallDataStream> appsUserOverallDataStreamProvider;

  private Provider<CasMemberDataStream> casMemberDataStreamProvider;

  private Provider<MainConfigurationManager> mainConfigurationManagerProvider;

  private Provider<MoveNotificationManager> moveNotificationManagerProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency and cannot fail because of one.
   */
  public SettingViewModel_Factory(Provider<SettingViewModelDelegate> delegateProvider,
      Provider<AppCache> cacheProvider, Provider<AppData> dataProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<WebCartInfoManager> webCartInfoManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppsUserOverallDataStream> appsUserOverallDataStreamProvider,
      Provider<CasMemberDataStream> casMemberDataStreamProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.delegateProvider = delegateProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.userAvatarManagerProvider = userAvatarManagerProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.webCartInfoManagerProvider = webCartInfoManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appsUserOverallDataStreamProvider = appsUserOverallDataStreamProvider;
    this.casMemberDataStreamProvider = casMemberDataStreamProvider;
    this.mainConfigurationManagerProvider = mainConfigurationManagerProvider;
    this.moveNotificationManagerProvider = moveNotificationManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point that returns a new factory around the given providers, taking them in the
   * same order as the constructor.
   */
  public static SettingViewModel_Factory create(
      Provider<SettingViewModelDelegate> delegateProvider, Provider<AppCache> cacheProvider,
      Provider<AppData> dataProvider, Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<WebCartInfoManager> webCartInfoManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppsUserOverallDataStream> appsUserOverallDataStreamProvider,
      Provider<CasMemberDataStream> casMemberDataStreamProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes the providers through unchanged, so the factory reads from exactly the provider
    // objects given here.
    return new SettingViewModel_Factory(delegateProvider, cacheProvider, dataProvider, localizationManagerProvider, userAvatarManagerProvider, syncingProcessManagerProvider, webCartInfoManagerProvider, moveServiceManagerProvider, configRepositoryProvider, appsUserOverallDataStreamProvider, casMemberDataStreamProvider, mainConfigurationManagerProvider, moveNotificationManagerProvider, biometricManagerProvider, trackerManagerProvider, analyticsManagerProvider);
  }

  /**
   * Calls every provider once, left to right in field order, and builds one new SettingViewModel.
   * Two calls yield two view models, each with whatever instances the providers return at that
   * moment.
   */
  @Override
  public SettingViewModel get() {
    return newInstance(delegateProvider.get(), cacheProvider.get(), dataProvider.get(), localizationManagerProvider.get(), userAvatarManagerProvider.get(), syncingProcessManagerProvider.get(), webCartInfoManagerProvider.get(), moveServiceManagerProvider.get(), configRepositoryProvider.get(), appsUserOverallDataStreamProvider.get(), casMemberDataStreamProvider.get(), mainConfigurationManagerProvider.get(), moveNotificationManagerProvider.get(), biometricManagerProvider.get(), trackerManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Plain constructor call with no provider lookup, usable when all sixteen dependencies are
   * already in hand; its argument order must match SettingViewModel's constructor.
   */
  public static SettingViewModel newInstance(SettingViewModelDelegate delegate, AppCache cache,
      AppData data, LocalizationManager localizationManager,
      UserAvatarManager userAvatarManager, SyncingProcessManager syncingProcessManager,
      WebCartInfoManager webCartInfoManager, MoveServiceManager moveServiceManager,
      ConfigRepository configRepository, AppsUserOverallDataStream appsUserOverallDataStream,
      CasMemberDataStream casMemberDataStream, MainConfigurationManager mainConfigurationManager,
      MoveNotificationManager moveNotificationManager, BiometricManager biometricManager,
      TrackerManager trackerManager, AnalyticsManager analyticsManager) {
    return new SettingViewModel(delegate, cache, data, localizationManager, userAvatarManager, syncingProcessManager, webCartInfoManager, moveServiceManager, configRepository, appsUserOverallDataStream, casMemberDataStream, mainConfigurationManager, moveNotificationManager, biometricManager, trackerManager, analyticsManager);
  }
}
