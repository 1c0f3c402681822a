/*
 * Builds TrackerManager instances for Dagger from eight providers, one per constructor dependency.
 * The factory keeps the providers from construction. On each get() it asks every provider for a
 * value, in constructor-argument order, and passes them to newInstance, which calls the
 * TrackerManager constructor. create() is a static shortcut to the constructor, and newInstance
 * can be called directly with dependencies already in hand, bypassing the providers.
 */
package com.teldelor.newmove.tool.tracker;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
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
public final class TrackerManager_Factory implements Factory<TrackerManager> {
  /**
   * Providers are held rather than their values, so each get() call draws the dependencies again;
   * whether those are shared or new depends on how each provider is scoped.
   */
  private Provider<Context> contextProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<AdminManager> adminManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  /**
   * The parameter order must match get() and newInstance, because each provider is stored in the
   * field of the same position.
   */
  public TrackerManager_Factory(Provider<Context> contextProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AdminManager> adminManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider) {
    this.contextProvider = contextProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
  }

  /**
   * Static entry point that does no caching, so each call returns a new factory around the given
   * providers.
   */
  public static TrackerManager_Factory create(Provider<Context> contextProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AdminManager> adminManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider) {
    return new TrackerManager_Factory(contextProvider, moveServiceManagerProvider, appCacheProvider, configRepositoryProvider, localizationManagerProvider, adminManagerProvider, policyTimeManagerProvider, syncingProcessManagerProvider);
  }

  @Override
  public TrackerManager get() {
    // All eight providers are resolved left to right before construction; if any of them throws,
    // no TrackerManager is built and the later providers are not consulted.
    return newInstance(contextProvider.get(), moveServiceManagerProvider.get(), appCacheProvider.get(), configRepositoryProvider.get(), localizationManagerProvider.get(), adminManagerProvider.get(), policyTimeManagerProvider.get(), syncingProcessManagerProvider.get());
  }

  /**
   * Builds a TrackerManager from values the caller already holds, with no providers involved.
   */
  public static TrackerManager newInstance(Context context,
      MoveServiceManager moveServiceManager, AppCache appCache, ConfigRepository configRepository,
      LocalizationManager localizationManager, AdminManager adminManager,
      PolicyTimeManager policyTimeManager, SyncingProcessManager syncingProcessManager) {
    return new TrackerManager(context, moveServiceManager, appCache, configRepository, localizationManager, adminManager, policyTimeManager, syncingProcessManager);
  }
}
