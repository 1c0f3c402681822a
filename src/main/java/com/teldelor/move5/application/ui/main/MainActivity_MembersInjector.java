/*
 * Fills nineteen dependencies into a MainActivity by assigning its fields directly. Each field has
 * a stored provider. injectMembers asks each provider once, in declaration order, and forwards the
 * value to the matching static setter. The static setters also work alone, so code holding a ready
 * value can set one field without any provider. Setter and field names match in all cases but one:
 * injectMainGoalRollOverManager writes the field mainGoalTimeManager.
 */
package com.teldelor.move5.application.ui.main;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.main.MainAnnouncementManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.main.MainGoalRollOverManager;
import com.teldelor.newmove.tool.main.MainLifeGuardManager;
import com.teldelor.newmove.tool.main.MainOnBoardingManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.main.MainUserStatusManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held instead of values, so nothing is created until injectMembers runs, and each
   * call queries every provider again.
   */
  private Provider<MoveNotificationManager> moveNotificationManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies AppCache under the short name cache, which is also the MainActivity field name that
   * injectCache writes.
   */
  private Provider<AppCache> cacheProvider;

  private Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  private Provider<MainOnBoardingManager> mainOnBoardingManagerProvider;

  private Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider;

  private Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider;

  private Provider<MainAnnouncementManager> mainAnnouncementManagerProvider;

  private Provider<MainUserStatusManager> mainUserStatusManagerProvider;

  private Provider<MainLifeGuardManager> mainLifeGuardManagerProvider;

  /**
   * Its value ends up in MainActivity.mainGoalTimeManager, not in a field named after the type.
   */
  private Provider<MainGoalRollOverManager> mainGoalRollOverManagerProvider;

  private Provider<MainConfigurationManager> mainConfigurationManagerProvider;

  private Provider<MainTrackerManager> mainTrackerManagerProvider;

  private Provider<AnimationLevelManager> animationLevelManagerProvider;

  private Provider<BackgroundSyncManager> backgroundSyncManagerProvider;

  private Provider<RewardzManager> rewardzManagerProvider;

  /**
   * Supplies a use-case object, not a manager; it is injected the same way as the others, into the
   * field getChallengeLanding.
   */
  private Provider<GetChallengeLanding> getChallengeLandingProvider;

  /**
   * Takes the nineteen providers by position; each has a distinct generic type, so swapped
   * arguments fail to compile instead of routing a dependency to the wrong field.
   */
  public MainActivity_MembersInjector(
      Provider<MoveNotificationManager> moveNotificationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppCache> cacheProvider,
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<MainOnBoardingManager> mainOnBoardingManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider,
      Provider<LegacyMessageDialogManager> legacyMessageDialogManagerProvider,
      Provider<MainAnnouncementManager> mainAnnouncementManagerProvider,
      Provider<MainUserStatusManager> mainUserStatusManagerProvider,
      Provider<MainLifeGuardManager> mainLifeGuardManagerProvider,
      Provider<MainGoalRollOverManager> mainGoalRollOverManagerProvider,
      Provider<MainConfigurationManager> mainConfigurationManagerProvider,
      Provider<MainTrackerManager> mainTrackerManagerProvider,
      Provider<AnimationLevelManager> animationLevelManagerProvider,
      Provider<BackgroundSyncManager> backgroundSyncManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider,
      Provider<GetChallengeLanding> getChallengeLandingProvider) {
    this.moveNotificationManagerProvider = moveNotificationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheProvider = cacheProvider;
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.mainOnBoardingManagerProvider = mainOnBoardingManagerProvider;
    this.onBoardingCompletionManagerProvider = onBoardingCompletionManagerProvider;
    this.legacyMessageDialogManagerProvider = legacyMessageDialogManagerProvider;
    this.mainAnnouncementManagerProvider = mainAnnouncementManagerProvider;
    this.mainUserStatusManagerProvider = mainUserStatusManagerProvider;
    this.mainLifeGuardManagerProvider = mainLifeGuardManagerProvider;
    this.mainGoalRollOverManagerProvider = mainGoalRollOverManagerProvider;
    this.mainConfigurationManagerProvider = mainConfigurationManagerProvider;
    this.mainTrackerManagerProvider = mainTrackerManagerProvider;
    this.animationLevelManagerProvider = animationLevelManagerProvider;
    this.backgroundSyncManagerProvider = backgroundSyncManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
    this.getChallengeLandingProvider = getChallengeLandingProvider;
  }

  /**
   * Each provider is called as the argument of its setter, so a throwing provider aborts the rest.
   * Example: if the MainLifeGuardManager provider (twelfth) throws, the first eleven fields are
   * set, while that field and the seven after it keep their old values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMoveNotificationManager(instance, moveNotificationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // This AppCache value goes into MainActivity.cache; the view model's separate appCache field
    // is filled by MainActivityViewModel_MembersInjector from its own provider.
    injectCache(instance, cacheProvider.get());
    injectInAppUpdateManager(instance, inAppUpdateManagerProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectSyncingProcessManager(instance, syncingProcessManagerProvider.get());
    injectMainOnBoardingManager(instance, mainOnBoardingManagerProvider.get());
    injectOnBoardingCompletionManager(instance, onBoardingCompletionManagerProvider.get());
    injectLegacyMessageDialogManager(instance, legacyMessageDialogManagerProvider.get());
    injectMainAnnouncementManager(instance, mainAnnouncementManagerProvider.get());
    injectMainUserStatusManager(instance, mainUserStatusManagerProvider.get());
    injectMainLifeGuardManager(instance, mainLifeGuardManagerProvider.get());
    injectMainGoalRollOverManager(instance, mainGoalRollOverManagerProvider.get());
    injectMainConfigurationManager(instance, mainConfigurationManagerProvider.get());
    injectMainTrackerManager(instance, mainTrackerManagerProvider.get());
    injectAnimationLevelManager(instance, animationLevelManagerProvider.get());
    injectBackgroundSyncManager(instance, backgroundSyncManagerProvider.get());
    injectRewardzManager(instance, rewardzManagerProvider.get());
    injectGetChallengeLanding(instance, getChallengeLandingProvider.get());
  }

  /**
   * Each static setter writes its field unconditionally with no null check; calling one again
   * replaces the earlier value, so a single dependency can be swapped without rerunning
   * injectMembers.
   */
  public static void injectMoveNotificationManager(MainActivity instance,
      MoveNotificationManager moveNotificationManager) {
    instance.moveNotificationManager = moveNotificationManager;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Named after the field cache, not the AppCache type, so its name differs from the view-model
   * counterpart injectAppCache.
   */
  public static void injectCache(MainActivity instance, AppCache cache) {
    instance.cache = cache;
  }

  public static void injectInAppUpdateManager(MainActivity instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectRedirectManager(MainActivity instance, RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  public static void injectSyncingProcessManager(MainActivity instance,
      SyncingProcessManager syncingProcessManager) {
    instance.syncingProcessManager = syncingProcessManager;
  }

  public static void injectMainOnBoardingManager(MainActivity instance,
      MainOnBoardingManager mainOnBoardingManager) {
    instance.mainOnBoardingManager = mainOnBoardingManager;
  }

  public static void injectOnBoardingCompletionManager(MainActivity instance,
      OnBoardingCompletionManager onBoardingCompletionManager) {
    instance.onBoardingCompletionManager = onBoardingCompletionManager;
  }

  public static void injectLegacyMessageDialogManager(MainActivity instance,
      LegacyMessageDialogManager legacyMessageDialogManager) {
    instance.legacyMessageDialogManager = legacyMessageDialogManager;
  }

  public static void injectMainAnnouncementManager(MainActivity instance,
      MainAnnouncementManager mainAnnouncementManager) {
    instance.mainAnnouncementManager = mainAnnouncementManager;
  }

  public static void injectMainUserStatusManager(MainActivity instance,
      MainUserStatusManager mainUserStatusManager) {
    instance.mainUserStatusManager = mainUserStatusManager;
  }

  public static void injectMainLifeGuardManager(MainActivity instance,
      MainLifeGuardManager mainLifeGuardManager) {
    instance.mainLifeGuardManager = mainLifeGuardManager;
  }

  public static void injectMainGoalRollOverManager(MainActivity instance,
      MainGoalRollOverManager mainGoalRollOverManager) {
    // Code reading the roll-over manager from MainActivity must use mainGoalTimeManager; no field
    // named mainGoalRollOverManager is written here.
    instance.mainGoalTimeManager = mainGoalRollOverManager;
  }

  public static void injectMainConfigurationManager(MainActivity instance,
      MainConfigurationManager mainConfigurationManager) {
    instance.mainConfigurationManager = mainConfigurationManager;
  }

  public static void injectMainTrackerManager(MainActivity instance,
      MainTrackerManager mainTrackerManager) {
    instance.mainTrackerManager = mainTrackerManager;
  }

  public static void injectAnimationLevelManager(MainActivity instance,
      AnimationLevelManager animationLevelManager) {
    instance.animationLevelManager = animationLevelManager;
  }

  public static void injectBackgroundSyncManager(MainActivity instance,
      BackgroundSyncManager backgroundSyncManager) {
    instance.backgroundSyncManager = backgroundSyncManager;
  }

  public static void injectRewardzManager(MainActivity instance, RewardzManager rewardzManager) {
    instance.rewardzManager = rewardzManager;
  }

  /**
   * Last setter in the injection order, so it runs only if all eighteen earlier providers succeed.
   */
  public static void injectGetChallengeLanding(MainActivity instance,
      GetChallengeLanding getChallengeLanding) {
    instance.getChallengeLanding = getChallengeLanding;
  }
}
