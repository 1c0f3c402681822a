package com.teldelor.move5.application;

import android.app.Activity;
import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity_MembersInjector;
import com.teldelor.move5.application.ui.main.MainActivity;
import com.teldelor.move5.application.ui.main.MainActivity_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.MyHealthMedicalCardActivity;
import com.teldelor.move5.application.ui.moveplus.MyHealthMedicalCardActivity_MembersInjector;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.account_merge.AccountMergeActivity;
import com.teldelor.newmove.account_merge.AccountMergeActivity_MembersInjector;
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;
import com.teldelor.newmove.activity.SelectionActivity;
import com.teldelor.newmove.activity.SetupTrackerActivity;
import com.teldelor.newmove.activity.SplashScreenActivity;
import com.teldelor.newmove.activity.SplashScreenActivity_MembersInjector;
import com.teldelor.newmove.activity.TNCActivity;
import com.teldelor.newmove.activity.TNCActivity_MembersInjector;
import com.teldelor.newmove.activity.base.BaseActivity;
import com.teldelor.newmove.activity.base.BaseActivity_MembersInjector;
import com.teldelor.newmove.activity.lead_gen.LeadGenWebViewActivity;
import com.teldelor.newmove.activity.lead_gen.LeadGenWebViewActivity_MembersInjector;
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity;
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity_MembersInjector;
import com.teldelor.newmove.activity.my_health.HealthWellnessActivity;
import com.teldelor.newmove.activity.my_health.HealthWellnessActivity_MembersInjector;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.biometric.InAppBiometricOTPActivity;
import com.teldelor.newmove.biometric.InAppBiometricOTPActivity_MembersInjector;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.fragment.admin.AdminActivity;
import com.teldelor.newmove.fragment.admin.AdminActivity_MembersInjector;
import com.teldelor.newmove.fragment.admin.model.AdminViewModel;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.fragment.tnc.TNCLogic;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.MedicalCardManager;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.ConfigChangeManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.PageInterfaceModule_ProvidePageInterfaceControllerFactory;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainAnnouncementManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.main.MainGoalRollOverManager;
import com.teldelor.newmove.tool.main.MainLifeGuardManager;
import com.teldelor.newmove.tool.main.MainOnBoardingManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.main.MainUserStatusManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.survey_monkey.NPSSurveyActivity;
import com.teldelor.survey_monkey.NPSSurveyActivity_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component: builds the activity-scoped providers and injects the members of
   * each activity screen.
   */
  private static final class ActivityCImpl extends MoveApplication_HiltComponents.ActivityC {

    /**
     * Holds the LegacyMessageDialogManager provider despite its generic name, as the accessor
     * below shows. The field is raw, so the type is checked only by the cast where the value is
     * used.
     */
    private Provider provider;

    private Provider tncLogicProvider;

    /**
     * Set by the field initializer, which runs before the constructor body. This means the
     * reference is ready when initialize hands it to each SwitchingProvider.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Both parent components must be stored before initialize runs. The providers built there
      // capture these fields, and they would capture null if the order were swapped.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Both providers are created once per activity component and kept for its lifetime. Each
      // later call site goes through the same two Provider objects.
      initialize(activityParam);
    }

    /**
     * These static accessors take the component as an argument. Code holding an ActivityCImpl can
     * use them to reach its private providers and factory methods without widening their
     * visibility.
     */
    static Provider accessLegacyMessageDialogManagerProvider(ActivityCImpl impl) {
      return impl.provider;
    }

    static Provider accessTncLogicProvider(ActivityCImpl impl) {
      return impl.tncLogicProvider;
    }

    /**
     * Each call builds a new AdminViewModel, so callers of this accessor and injectAdminActivity2
     * never share one instance.
     */
    static AdminViewModel accessAdminViewModel(ActivityCImpl impl) {
      return impl.createAdminViewModel();
    }

    /**
     * Returns a new use case on every call, the same as the one injected into AccountMergeActivity
     * but never the same object.
     */
    static CheckAccountMergeUseCase accessCheckAccountMergeUseCase(ActivityCImpl impl) {
      return impl.createCheckAccountMergeUseCase();
    }

    static OnBoardingCompletionManager accessOnBoardingCompletionManager(ActivityCImpl impl) {
      return impl.getOnBoardingCompletionManager();
    }

    static RegisterResumeLogic accessRegisterResumeLogic(ActivityCImpl impl) {
      return impl.getRegisterResumeLogic();
    }

    /**
     * Builds a new view model each time. Its arguments come from singleton-level providers and
     * getters, and each raw provider result is cast to the declared type. A provider bound to the
     * wrong type fails here at runtime rather than at compile time.
     */
    private AdminViewModel createAdminViewModel() {
      return new AdminViewModel((ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AdminManager) SingletonCImpl.getAdminManagerProvider(singletonCImpl).get(), SingletonCImpl.getClipboardManager(singletonCImpl), SingletonCImpl.getBeautifyStringManager(singletonCImpl), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AuthData) SingletonCImpl.getAuthDataProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
    }

    private CheckAccountMergeUseCase createCheckAccountMergeUseCase() {
      // Argument order must match the CheckAccountMergeUseCase constructor: config repository, app
      // cache, then policy time manager.
      return new CheckAccountMergeUseCase((ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManagerProvider(singletonCImpl).get());
    }

    // Switching provider ids: 0 = LegacyMessageDialogManager, 1 = TNCLogic
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // Id 1 must yield a TNCLogic, because injectTNCActivity2 casts this provider's result to
      // that type.
      this.tncLogicProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
    }

    private AccountMergeActivity injectAccountMergeActivity2(AccountMergeActivity instance) {
      AccountMergeActivity_MembersInjector.injectCheckAccountMergeUseCase(instance, createCheckAccountMergeUseCase());
      return instance;
    }

    private AdminActivity injectAdminActivity2(AdminActivity instance) {
      AdminActivity_MembersInjector.injectAdminViewModel(instance, createAdminViewModel());
      AdminActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets the ten members declared on BaseActivity. Subclasses below repeat these same ten calls
     * inline instead of calling this method. A member added to BaseActivity must therefore be
     * added to each of those lists as well: DeviceSelection, LeadGenWebView, LinkMoveKeyInApp,
     * Main, Selection and SetupTracker.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      // The page interface controller is taken straight from the module's provide method on every
      // injection rather than through a stored provider.
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base-class members are set first and the subclass member last. Anything the subclass
     * setter reads from the base members is therefore already present.
     */
    private DeviceSelectionActivity injectDeviceSelectionActivity2(
        DeviceSelectionActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      // The only member beyond the BaseActivity set.
      DeviceSelectionActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the analytics manager is set here. None of the BaseActivity members are set by this
     * method.
     */
    private HealthWellnessActivity injectHealthWellnessActivity2(HealthWellnessActivity instance) {
      HealthWellnessActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private InAppBiometricOTPActivity injectInAppBiometricOTPActivity2(
        InAppBiometricOTPActivity instance) {
      // Only AppData is set here. No BaseActivity member is set by this method.
      InAppBiometricOTPActivity_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      return instance;
    }

    private LeadGenWebViewActivity injectLeadGenWebViewActivity2(LeadGenWebViewActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      // The only member beyond the BaseActivity set, taken from the singleton NetworkUtils
      // provider.
      LeadGenWebViewActivity_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get());
      return instance;
    }

    private LinkMoveKeyInAppActivity injectLinkMoveKeyInAppActivity2(LinkMoveKeyInAppActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      // Same shape as injectLeadGenWebViewActivity2, with NetworkUtils as the one extra member.
      LinkMoveKeyInAppActivity_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      // From here on, the members belong to MainActivity itself and are set after all BaseActivity
      // members.
      MainActivity_MembersInjector.injectInAppUpdateManager(instance, (InAppUpdateManager) SingletonCImpl.getInAppUpdateManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      // Comes from this activity component, not from a singleton provider.
      MainActivity_MembersInjector.injectOnBoardingCompletionManager(instance, getOnBoardingCompletionManager());
      MainActivity_MembersInjector.injectMainConfigurationManager(instance, (MainConfigurationManager) SingletonCImpl.getMainConfigurationManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainGoalRollOverManager(instance, (MainGoalRollOverManager) SingletonCImpl.getMainGoalRollOverManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainTrackerManager(instance, (MainTrackerManager) SingletonCImpl.getMainTrackerManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainAnnouncementManager(instance, (MainAnnouncementManager) SingletonCImpl.getMainAnnouncementManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainLifeGuardManager(instance, (MainLifeGuardManager) SingletonCImpl.getMainLifeGuardManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainUserStatusManager(instance, (MainUserStatusManager) SingletonCImpl.getMainUserStatusManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMainOnBoardingManager(instance, (MainOnBoardingManager) SingletonCImpl.getMainOnBoardingManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectMoveNotificationManager(instance, (MoveNotificationManager) SingletonCImpl.getMoveNotificationManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectAnimationLevelManager(instance, (AnimationLevelManager) SingletonCImpl.getAnimationLevelManagerProvider(singletonCImpl).get());
      // The only MainActivity member drawn from this component's own provider (id 0) rather than
      // from the singleton component.
      MainActivity_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) provider.get());
      MainActivity_MembersInjector.injectSyncingProcessManager(instance, (SyncingProcessManager) SingletonCImpl.getSyncingProcessManagerProvider(singletonCImpl).get());
      // These three come from direct getters on the singleton component rather than through a
      // Provider, so no cast is needed.
      MainActivity_MembersInjector.injectRedirectManager(instance, SingletonCImpl.getRedirectManager(singletonCImpl));
      MainActivity_MembersInjector.injectRewardzManager(instance, SingletonCImpl.getRewardzManager(singletonCImpl));
      MainActivity_MembersInjector.injectGetChallengeLanding(instance, SingletonCImpl.getChallengeLanding(singletonCImpl));
      MainActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectBackgroundSyncManager(instance, (BackgroundSyncManager) SingletonCImpl.getBackgroundSyncManagerProvider(singletonCImpl).get());
      return instance;
    }

    private MyHealthMedicalCardActivity injectMyHealthMedicalCardActivity2(
        MyHealthMedicalCardActivity instance) {
      // Only the medical card manager is set here. No BaseActivity member is set by this method.
      MyHealthMedicalCardActivity_MembersInjector.injectMedicalCardManager(instance, (MedicalCardManager) SingletonCImpl.getMedicalCardManagerProvider(singletonCImpl).get());
      return instance;
    }

    private NPSSurveyActivity injectNPSSurveyActivity2(NPSSurveyActivity instance) {
      // A new ScrollEffectManager is constructed for every injection, so it is never shared
      // between survey activity instances.
      NPSSurveyActivity_MembersInjector.injectScrollEffectManager(instance, new ScrollEffectManager());
      // The remaining survey members come from singleton-level providers, cast to their declared
      // types.
      NPSSurveyActivity_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      NPSSurveyActivity_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      NPSSurveyActivity_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
      NPSSurveyActivity_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets exactly the BaseActivity members and nothing else. Any member declared on
     * SelectionActivity itself would have to be added here.
     */
    private SelectionActivity injectSelectionActivity2(SelectionActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Also limited to the BaseActivity members, the same as injectSelectionActivity2.
     */
    private SetupTrackerActivity injectSetupTrackerActivity2(SetupTrackerActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUiComponentManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.getDialogDispatcherProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectPageInterfaceController(instance, PageInterfaceModule_ProvidePageInterfaceControllerFactory.providePageInterfaceController(SingletonCImpl.getPageInterfaceModule(singletonCImpl)));
      BaseActivity_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      // Only the biometric manager is set here. No BaseActivity member is set by this method.
      SplashScreenActivity_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TNCActivity injectTNCActivity2(TNCActivity instance) {
      // Uses the activity-level provider built with id 1. The cast holds only while that id yields
      // a TNCLogic.
      TNCActivity_MembersInjector.injectTncLogic(instance, (TNCLogic) tncLogicProvider.get());
      return instance;
    }
  }
}
