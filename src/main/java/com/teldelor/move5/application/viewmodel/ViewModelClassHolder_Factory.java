/*
 * Dagger factory for ViewModelClassHolder, which bundles auth data, app data, cache, configuration
 * repository, localization, tracker, policy time, service and notification managers. It keeps one
 * provider per dependency; get resolves all nine and hands them to newInstance, which calls the
 * holder's constructor. create and the constructor are two ways to build the factory from the same
 * providers.
 */
package com.teldelor.move5.application.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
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
public final class ViewModelClassHolder_Factory implements Factory<ViewModelClassHolder> {
  /**
   * Providers are stored rather than resolved, so whether each dependency is shared or fresh is
   * decided by its provider, not by this class.
   */
  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<MoveNotificationManager> moveNotificationManagerProvider;

  /**
   * Arguments arrive in the same fixed order as the holder's constructor parameters; all nine
   * types are distinct, so a misordered call does not compile.
   */
  public ViewModelClassHolder_Factory(Provider<AuthData> authDataProvider,
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider) {
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.moveNotificationManagerProvider = moveNotificationManagerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same nine providers.
   */
  public static ViewModelClassHolder_Factory create(Provider<AuthData> authDataProvider,
      Provider<AppData> appDataProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider) {
    return new ViewModelClassHolder_Factory(authDataProvider, appDataProvider, appCacheProvider, configRepositoryProvider, localizationManagerProvider, trackerManagerProvider, policyTimeManagerProvider, moveServiceManagerProvider, moveNotificationManagerProvider);
  }

  /**
   * Every call resolves each provider once, in declaration order, and builds a new holder; nothing
   * is cached here, so two calls give two holders unless the owning component scopes this binding.
   */
  @Override
  public ViewModelClassHolder get() {
    return newInstance(authDataProvider.get(), appDataProvider.get(), appCacheProvider.get(), configRepositoryProvider.get(), localizationManagerProvider.get(), trackerManagerProvider.get(), policyTimeManagerProvider.get(), moveServiceManagerProvider.get(), moveNotificationManagerProvider.get());
  }

  /**
   * Takes already-resolved dependencies and passes them straight to the holder's constructor in
   * the same order, so a holder can be built without any providers.
   */
  public static ViewModelClassHolder newInstance(AuthData authData, AppData appData,
      AppCache appCache, ConfigRepository configRepository,
      LocalizationManager localizationManager, TrackerManager trackerManager,
      PolicyTimeManager policyTimeManager, MoveServiceManager moveServiceManager,
      MoveNotificationManager moveNotificationManager) {
    return new ViewModelClassHolder(authData, appData, appCache, configRepository, localizationManager, trackerManager, policyTimeManager, moveServiceManager, moveNotificationManager);
  }
}
