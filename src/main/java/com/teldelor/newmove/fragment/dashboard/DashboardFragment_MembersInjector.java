/*
 * Fills the injected fields of a DashboardFragment that already exists. The constructor stores
 * twenty-four Providers, one per field. injectMembers asks each provider for a value once per
 * call, in a fixed order, and passes it to a matching static inject method that assigns one
 * package-visible field on the fragment. The static methods can also be used alone to set a single
 * field without the provider list. Nothing here stops a repeat call from overwriting all
 * twenty-four fields with new values; the once-only guard is in Hilt_DashboardFragment's
 * injectMembersOnce.
 */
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
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // Each field holds a provider, not a value, and is final, set only by the constructor. Nothing
  // is resolved until injectMembers runs, so a broken binding surfaces at injection time rather
  // than at construction.
  private final Provider<AppCache> appCacheProvider;

  private final Provider<AppData> appDataProvider;

  // When this provider is backed by DashboardView_Factory, a single get builds a whole view. That
  // view pulls a context, a DashboardEpoxyController (which itself needs eleven dependencies) and
  // five more objects, making this the heaviest resolution in injectMembers.
  private final Provider<DashboardView> dashboardViewProvider;

  private final Provider<SyncingProcessManager> syncingProcessManagerProvider;

  // The fragment gets its AnimationLevelManager from this provider, while a DashboardView built
  // through DashboardView_Factory asks its own provider. Unless the binding is scoped, the two can
  // be different objects.
  private final Provider<AnimationLevelManager> animationLevelManagerProvider;

  private final Provider<LeadGenManager> leadGenManagerProvider;

  private final Provider<MovePlusPackageManager> movePlusPackageManagerProvider;

  private final Provider<ToastDisplayManager> toastDisplayManagerProvider;

  private final Provider<MoveServiceManager> moveServiceManagerProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<MainTrackerManager> mainTrackerManagerProvider;

  private final Provider<AppRatingManager> appRatingManagerProvider;

  private final Provider<MainConfigurationManager> mainConfigurationManagerProvider;

  // AnalyticsManager, RedirectManager, MainConfigurationManager and PolicyTimeManager are also
  // constructor inputs of DashboardEpoxyController. The fragment and its list controller share
  // these objects only if the bindings are scoped.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PolicyTimeManager> policyTimeManagerProvider;

  private final Provider<ChallengeCompletionManager> challengeCompletionManagerProvider;

  private final Provider<DialogDispatcher> dialogDispatcherProvider;

  private final Provider<BottomNavigationManager> bottomNavigationManagerProvider;

  private final Provider<RedirectManager> redirectManagerProvider;

  // CheckAccountMergeUseCase and CheckMandatory are handled like the manager types: resolved once
  // per injectMembers call and stored. This class never invokes them.
  private final Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider;

  private final Provider<CheckMandatory> checkMandatoryProvider;

  private final Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  // Parameters are positional and follow the field order. All twenty-four types differ, so passing
  // them out of order fails to compile instead of miswiring a field. Null providers are not
  // rejected here; they fail with a NullPointerException only when injectMembers calls get on
  // them.
  public DashboardFragment_MembersInjector(Provider<AppCache> appCacheProvider, Provider<AppData> appDataProvider, Provider<DashboardView> dashboardViewProvider, Provider<SyncingProcessManager> syncingProcessManagerProvider, Provider<AnimationLevelManager> animationLevelManagerProvider, Provider<LeadGenManager> leadGenManagerProvider, Provider<MovePlusPackageManager> movePlusPackageManagerProvider, Provider<ToastDisplayManager> toastDisplayManagerProvider, Provider<MoveServiceManager> moveServiceManagerProvider, Provider<TrackerManager> trackerManagerProvider, Provider<MainTrackerManager> mainTrackerManagerProvider, Provider<AppRatingManager> appRatingManagerProvider, Provider<MainConfigurationManager> mainConfigurationManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PolicyTimeManager> policyTimeManagerProvider, Provider<ChallengeCompletionManager> challengeCompletionManagerProvider, Provider<DialogDispatcher> dialogDispatcherProvider, Provider<BottomNavigationManager> bottomNavigationManagerProvider, Provider<RedirectManager> redirectManagerProvider, Provider<CheckAccountMergeUseCase> checkAccountMergeUseCaseProvider, Provider<CheckMandatory> checkMandatoryProvider, Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider, Provider<BiometricManager> biometricManagerProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.dashboardViewProvider = dashboardViewProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.animationLevelManagerProvider = animationLevelManagerProvider;
    this.leadGenManagerProvider = leadGenManagerProvider;
    this.movePlusPackageManagerProvider = movePlusPackageManagerProvider;
    this.toastDisplayManagerProvider = toastDisplayManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.mainTrackerManagerProvider = mainTrackerManagerProvider;
    this.appRatingManagerProvider = appRatingManagerProvider;
    this.mainConfigurationManagerProvider = mainConfigurationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.challengeCompletionManagerProvider = challengeCompletionManagerProvider;
    this.dialogDispatcherProvider = dialogDispatcherProvider;
    this.bottomNavigationManagerProvider = bottomNavigationManagerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.checkAccountMergeUseCaseProvider = checkAccountMergeUseCaseProvider;
    this.checkMandatoryProvider = checkMandatoryProvider;
    this.onBoardingCompletionManagerProvider = onBoardingCompletionManagerProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Resolution and assignment alternate one field at a time. If a provider throws partway, for
    // example syncingProcessManagerProvider, then appCache, appData and dashboardView are already
    // set and every later field keeps its previous value. A failed call can therefore leave the
    // fragment half filled.
    injectAppCache(instance, appCacheProvider.get());
    injectAppData(instance, appDataProvider.get());
    // This single get may construct a DashboardView, its epoxy controller and their dependencies
    // before the next line runs. Any failure inside that chain stops injection here.
    injectDashboardView(instance, dashboardViewProvider.get());
    injectSyncingProcessManager(instance, syncingProcessManagerProvider.get());
    // Resolved after dashboardView, so the view already exists by the time the fragment's own
    // AnimationLevelManager is requested.
    injectAnimationLevelManager(instance, animationLevelManagerProvider.get());
    injectLeadGenManager(instance, leadGenManagerProvider.get());
    injectMovePlusPackageManager(instance, movePlusPackageManagerProvider.get());
    injectToastDisplayManager(instance, toastDisplayManagerProvider.get());
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectMainTrackerManager(instance, mainTrackerManagerProvider.get());
    injectAppRatingManager(instance, appRatingManagerProvider.get());
    injectMainConfigurationManager(instance, mainConfigurationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPolicyTimeManager(instance, policyTimeManagerProvider.get());
    injectChallengeCompletionManager(instance, challengeCompletionManagerProvider.get());
    injectDialogDispatcher(instance, dialogDispatcherProvider.get());
    injectBottomNavigationManager(instance, bottomNavigationManagerProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
    injectCheckAccountMergeUseCase(instance, checkAccountMergeUseCaseProvider.get());
    injectCheckMandatory(instance, checkMandatoryProvider.get());
    injectOnBoardingCompletionManager(instance, onBoardingCompletionManagerProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    // This is the last field written. When injectMembers returns normally, all twenty-four fields
    // hold values from this call's providers.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  // Each static inject method is a plain field write with no null check and no guard against
  // overwriting. DashboardFragment.appCache must therefore be visible to this package, and a null
  // argument is stored as is.
  public static void injectAppCache(DashboardFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectAppData(DashboardFragment instance, AppData appData) {
    instance.appData = appData;
  }

  // Calling this after the fragment is set up replaces only the reference. Nothing here detaches
  // or disposes the old view object.
  public static void injectDashboardView(DashboardFragment instance, DashboardView dashboardView) {
    instance.dashboardView = dashboardView;
  }

  public static void injectSyncingProcessManager(DashboardFragment instance,
      SyncingProcessManager syncingProcessManager) {
    instance.syncingProcessManager = syncingProcessManager;
  }

  public static void injectAnimationLevelManager(DashboardFragment instance,
      AnimationLevelManager animationLevelManager) {
    instance.animationLevelManager = animationLevelManager;
  }

  // Like the other setters, this can be called alone, for example to put a different
  // LeadGenManager on a fragment without resolving the other twenty-three dependencies.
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
    // The target field is spelled onboardingCompletionManager, with a lower-case b, unlike this
    // method and its provider. A rename on either side must keep the two matched.
    instance.onboardingCompletionManager = onBoardingCompletionManager;
  }

  public static void injectBiometricManager(DashboardFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectConfigRepository(DashboardFragment instance,
      ConfigRepository configRepository) {
    // Like the other setters, it assigns one field and returns without touching any other state of
    // the fragment.
    instance.configRepository = configRepository;
  }
}
