/*
 * Builds LeadGenManager objects from a LocalizationManager, an AppCache and a MoveServiceManager,
 * each obtained through a Provider when get() runs. get() passes the three values to
 * newInstance(), which calls the constructor. Nothing built is kept, so each call gives a new
 * manager.
 */
package com.teldelor.newmove.tool.leadgen;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeadGenManager_Factory implements Factory<LeadGenManager> {
  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  /**
   * Stores the providers as passed, without null checks.
   */
  public LeadGenManager_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<AppCache> appCacheProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public LeadGenManager get() {
    // Arguments are evaluated left to right, so the localization manager is resolved first and the
    // service manager last.
    return newInstance(localizationManagerProvider.get(), appCacheProvider.get(), moveServiceManagerProvider.get());
  }

  public static LeadGenManager newInstance(LocalizationManager localizationManager, AppCache appCache,
      MoveServiceManager moveServiceManager) {
    return new LeadGenManager(localizationManager, appCache, moveServiceManager);
  }
}
