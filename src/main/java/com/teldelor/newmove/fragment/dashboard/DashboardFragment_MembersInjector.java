package com.teldelor.newmove.fragment.dashboard;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;
import com.teldelor.newmove.auth_complexity.use_case.CheckMandatory;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.tool.rating.AppRatingManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // The value is stored exactly as given, with no null check. A null argument leaves the field
  // null, and a second call overwrites the first value.
  public static void injectAppCache(DashboardFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectAppData(DashboardFragment instance, AppData appData) {
    instance.appData = appData;
  }

  // DashboardView is built from a DashboardEpoxyController, so filling this one field pulls in
  // that whole chain of dependencies.
  public static void injectDashboardView(DashboardFragment instance, DashboardView dashboardView) {
    instance.dashboardView = dashboardView;
  }

  public static void injectSyncingProcessManager(DashboardFragment instance,
      SyncingProcessManager syncingProcessManager) {
    instance.syncingProcessManager = syncingProcessManager;
  }

  // AnimationLevelManager is also passed to DashboardView and DashboardEpoxyController. Whether
  // all three see the same object depends on the binding's scope, because its factory never
  // caches.
  public static void injectAnimationLevelManager(DashboardFragment instance,
      AnimationLevelManager animationLevelManager) {
    instance.animationLevelManager = animationLevelManager;
  }

  public static void injectLeadGenManager(DashboardFragment instance, LeadGenManager leadGenManager) {
    instance.leadGenManager = leadGenManager;
  }

  public static void injectMovePlusPackageManager(DashboardFragment instance,
      MovePlusPackageManager movePlusPackageManager) {
    instance.movePlusPackageManager = movePlusPackageManager;
  }

  public static void injectToastDisplayManager(DashboardFragment instance,
      ToastDisplayManager toastDisplayManager) {
    instance.toastDisplayManager = toastDisplayManager;
  }

  // Like every setter here, this only assigns the field. It starts nothing and checks nothing, so
  // ordering among the setters has no effect on the values stored.
  public static void injectMoveServiceManager(DashboardFragment instance,
      MoveServiceManager moveServiceManager) {
    instance.moveServiceManager = moveServiceManager;
  }

  public static void injectTrackerManager(DashboardFragment instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectMainTrackerManager(DashboardFragment instance,
      MainTrackerManager mainTrackerManager) {
    instance.mainTrackerManager = mainTrackerManager;
  }

  public static void injectAppRatingManager(DashboardFragment instance, AppRatingManager appRatingManager) {
    instance.appRatingManager = appRatingManager;
  }

  public static void injectMainConfigurationManager(DashboardFragment instance,
      MainConfigurationManager mainConfigurationManager) {
    instance.mainConfigurationManager = mainConfigurationManager;
  }

  public static void injectAnalyticsManager(DashboardFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPolicyTimeManager(DashboardFragment instance,
      PolicyTimeManager policyTimeManager) {
    instance.policyTimeManager = policyTimeManager;
  }

  public static void injectChallengeCompletionManager(DashboardFragment instance,
      ChallengeCompletionManager challengeCompletionManager) {
    instance.challengeCompletionManager = challengeCompletionManager;
  }

  public static void injectDialogDispatcher(DashboardFragment instance,
      DialogDispatcher dialogDispatcher) {
    instance.dialogDispatcher = dialogDispatcher;
  }

  public static void injectBottomNavigationManager(DashboardFragment instance,
      BottomNavigationManager bottomNavigationManager) {
    instance.bottomNavigationManager = bottomNavigationManager;
  }

  public static void injectRedirectManager(DashboardFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  // Use cases are stored like the managers, as plain references. Any work they do happens only
  // when the fragment calls them later.
  public static void injectCheckAccountMergeUseCase(DashboardFragment instance,
      CheckAccountMergeUseCase checkAccountMergeUseCase) {
    instance.checkAccountMergeUseCase = checkAccountMergeUseCase;
  }

  public static void injectCheckMandatory(DashboardFragment instance,
      CheckMandatory checkMandatory) {
    instance.checkMandatory = checkMandatory;
  }

  public static void injectOnBoardingCompletionManager(DashboardFragment instance,
      OnBoardingCompletionManager onBoardingCompletionManager) {
    instance.onBoardingCompletionManager = onBoardingCompletionManager;
  }

  public static void injectBiometricManager(DashboardFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectConfigRepository(DashboardFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
