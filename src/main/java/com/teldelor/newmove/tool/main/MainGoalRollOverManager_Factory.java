/*
 * Builds a MainGoalRollOverManager from the app cache, a goal time manager, a
 * MainConfigurationManager and a bottom navigation manager. The static create wraps four Providers
 * in a new factory, get resolves them on each call, and newInstance runs the constructor, so a
 * caller holding the objects directly can use newInstance without any providers.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.goal.GoalTimeManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainGoalRollOverManager_Factory implements Factory<MainGoalRollOverManager> {
  private Provider<AppCache> appCacheProvider;

  private Provider<GoalTimeManager> goalTimeManagerProvider;

  /**
   * Any Provider of MainConfigurationManager fits here, MainConfigurationManager_Factory among
   * them, since a Dagger Factory is itself a Provider.
   */
  private Provider<MainConfigurationManager> mainConfigurationManagerProvider;

  private Provider<BottomNavigationManager> bottomNavigationManagerProvider;

  public MainGoalRollOverManager_Factory(
      Provider<AppCache> appCacheProvider,
      Provider<GoalTimeManager> goalTimeManagerProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<BottomNavigationManager> bottomNavigationManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.goalTimeManagerProvider = goalTimeManagerProvider;
    this.mainConfigurationManagerProvider = mainConfigurationManagerProvider;
    this.bottomNavigationManagerProvider = bottomNavigationManagerProvider;
  }

  /**
   * Static shortcut for the constructor; it does no checks, so a null provider is stored as is and
   * only fails with a NullPointerException once get is called.
   */
  public static MainGoalRollOverManager_Factory create(
      Provider<AppCache> appCacheProvider,
      Provider<GoalTimeManager> goalTimeManagerProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<BottomNavigationManager> bottomNavigationManagerProvider) {
    return new MainGoalRollOverManager_Factory(
        appCacheProvider,
        goalTimeManagerProvider,
        mainConfigurationManagerProvider,
        bottomNavigationManagerProvider);
  }

  @Override
  public MainGoalRollOverManager get() {
    // A new MainGoalRollOverManager is built per call; whether its four dependencies are shared
    // between calls depends on what each provider returns.
    return newInstance(
        appCacheProvider.get(),
        goalTimeManagerProvider.get(),
        mainConfigurationManagerProvider.get(),
        bottomNavigationManagerProvider.get());
  }

  public static MainGoalRollOverManager newInstance(
      AppCache appCache,
      GoalTimeManager goalTimeManager,
      MainConfigurationManager mainConfigurationManager,
      BottomNavigationManager bottomNavigationManager) {
    return new MainGoalRollOverManager(
        appCache, goalTimeManager, mainConfigurationManager, bottomNavigationManager);
  }
}
