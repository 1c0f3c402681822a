/*
 * Builds a MainLifeGuardManager from a localization manager, an unauthorized-event manager and a
 * logout-event manager. Three Providers are held; the constructor and create both store them
 * without checks, get resolves all three per call, and the static newInstance is where the
 * constructor runs.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainLifeGuardManager_Factory implements Factory<MainLifeGuardManager> {
  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private Provider<LogoutEventManager> logoutEventManagerProvider;

  /**
   * The providers are only stored, not queried, so nothing is resolved until get is called.
   */
  public MainLifeGuardManager_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<LogoutEventManager> logoutEventManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.logoutEventManagerProvider = logoutEventManagerProvider;
  }

  public static MainLifeGuardManager_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<LogoutEventManager> logoutEventManagerProvider) {
    return new MainLifeGuardManager_Factory(
        localizationManagerProvider, unauthorizedEventManagerProvider, logoutEventManagerProvider);
  }

  @Override
  public MainLifeGuardManager get() {
    // Providers are called in parameter order, localization first and logout last, and an
    // exception from any of them aborts the build before the constructor runs.
    return newInstance(
        localizationManagerProvider.get(),
        unauthorizedEventManagerProvider.get(),
        logoutEventManagerProvider.get());
  }

  public static MainLifeGuardManager newInstance(
      LocalizationManager localizationManager,
      UnauthorizedEventManager unauthorizedEventManager,
      LogoutEventManager logoutEventManager) {
    // newInstance takes already built dependencies, so tests or manual wiring can create the
    // manager without any Provider.
    return new MainLifeGuardManager(
        localizationManager, unauthorizedEventManager, logoutEventManager);
  }
}
