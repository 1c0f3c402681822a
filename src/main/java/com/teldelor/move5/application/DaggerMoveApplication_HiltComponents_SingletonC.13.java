package com.teldelor.move5.application;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragment;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragment_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragment;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragment_MembersInjector;
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordUseCase;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.use_case.CheckMandatory;
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP;
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase;
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager;
import com.teldelor.newmove.fragment.dashboard.DashboardEpoxyController;
import com.teldelor.newmove.fragment.dashboard.DashboardFragment;
import com.teldelor.newmove.fragment.dashboard.DashboardFragment_MembersInjector;
import com.teldelor.newmove.fragment.dashboard.DashboardView;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerView;
import com.teldelor.newmove.fragment.select_city.SelectCityFragment;
import com.teldelor.newmove.fragment.select_city.SelectCityFragment_MembersInjector;
import com.teldelor.newmove.fragment.select_language.SelectLanguageFragment;
import com.teldelor.newmove.fragment.select_language.SelectLanguageFragment_MembersInjector;
import com.teldelor.newmove.fragment.select_region.SelectRegionFragment;
import com.teldelor.newmove.fragment.select_region.SelectRegionFragment_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2View;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2View_Factory;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerUsecase;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.fragment.step_detail.DiagnosticInAppFormFragment;
import com.teldelor.newmove.fragment.step_detail.DiagnosticInAppFormFragment_MembersInjector;
import com.teldelor.newmove.rewards.RewardIntroDialog;
import com.teldelor.newmove.rewards.RewardIntroDialog_MembersInjector;
import com.teldelor.newmove.rewards.RewardMainFragment;
import com.teldelor.newmove.rewards.RewardMainFragment_MembersInjector;
import com.teldelor.newmove.sign_in.dialog.CreateAccountUserIdentityDialog;
import com.teldelor.newmove.sign_in.dialog.CreateAccountUserIdentityDialog_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.CreateAccountFragment;
import com.teldelor.newmove.sign_in.fragment.CreateAccountFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.CreateAccountSuccessFragment;
import com.teldelor.newmove.sign_in.fragment.CreateAccountSuccessFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterVerifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.dsa_util.dsa_helper.DSAHelper;
import com.teldelor.newmove.utility.root_checking.RootCheckingManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

/**
 * Dagger entry type for the application's singleton component. The nested implementation below
 * reaches shared objects through the singleton component and activity-bound objects through the
 * activity component, so each object's lifetime follows the component that supplies it.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. It keeps references to its parent components and never creates
     * singleton or activity objects itself. Every `get()` call goes back to the owning parent, so
     * a fragment gets whatever instance that parent decides to hand out.
     */
    private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
      /**
       * Self-reference kept alongside the parent references so that code nested in this component
       * can reach it the same way it reaches the parents.
       */
      private final FragmentCImpl fragmentCImpl = this;
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;

      /**
       * Fills a badge dialog's fields in class-hierarchy order. The challenge-completion base
       * fields come first, then the badge base fields, then the dialog's own. Each injector writes
       * fields on the same instance, which is returned unchanged.
       */
      private CompletionBadgeDialogFragment injectCompletionBadgeDialogFragment2(CompletionBadgeDialogFragment instance) {
        ChallengeCompletionBaseDialogFragment_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.challengeCompletionManagerProvider(singletonCImpl).get());
        ChallengeCompletionBaseDialogFragment_MembersInjector.injectDialogDispatchLock(instance, (DialogDispatchLock) SingletonCImpl.dialogDispatchLockProvider(singletonCImpl).get());
        ChallengeCompletionBaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        CompletionBadgeBaseDialogFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
        CompletionBadgeBaseDialogFragment_MembersInjector.injectChallengeManager(instance, (ChallengeManager) SingletonCImpl.challengeManagerProvider(singletonCImpl).get());
        CompletionBadgeDialogFragment_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
        CompletionBadgeDialogFragment_MembersInjector.injectSupportHTMLTextManager(instance, (SupportHTMLTextManager) SingletonCImpl.supportHTMLTextManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Injection runs from the root class down. BaseFragment fields come first, then AppFragment,
       * then DashboardFragment. If a new superclass field is added, its injector call belongs with
       * its own class group so that the ordering stays intact.
       */
      private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
        BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.unauthorizedEventManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.authDataProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
        // The legacy message dialog manager comes from the activity component, not the singleton
        // one. Fragments hosted by the same activity share it, but fragments in a different
        // activity get a different one.
        AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
        AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setAppCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setAppData(instance, (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
        // A new DashboardView, with its own new controller, is built for every dashboard fragment
        // injected. Two fragment instances therefore never share a view or controller.
        DashboardFragment_MembersInjector.setDashboardView(instance, getDashboardView());
        DashboardFragment_MembersInjector.setAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setSyncingProcessManager(instance, (SyncingProcessManager) SingletonCImpl.syncingProcessManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setAnimationLevelManager(instance, (AnimationLevelManager) SingletonCImpl.animationLevelManagerProvider(singletonCImpl).get());
        // Several dependencies here are taken from plain accessor calls rather than providers.
        // They are obtained once, at injection time.
        DashboardFragment_MembersInjector.setLeadGenManager(instance, SingletonCImpl.leadGenManager(singletonCImpl));
        DashboardFragment_MembersInjector.setToastDisplayManager(instance, (ToastDisplayManager) SingletonCImpl.toastDisplayManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setMovePlusPackageManager(instance, (MovePlusPackageManager) SingletonCImpl.movePlusPackageManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setMoveServiceManager(instance, (MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setMainTrackerManager(instance, (MainTrackerManager) SingletonCImpl.mainTrackerManagerProvider(singletonCImpl).get());
        // `newAppRatingManager()` is called each time a fragment is injected. Its name suggests it
        // is not shared between dashboard fragments.
        DashboardFragment_MembersInjector.setAppRatingManager(instance, newAppRatingManager());
        DashboardFragment_MembersInjector.setMainConfigurationManager(instance, (MainConfigurationManager) SingletonCImpl.mainConfigurationManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setTrackerManager(instance, (TrackerManager) SingletonCImpl.trackerManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setPolicyTimeManager(instance, (PolicyTimeManager) SingletonCImpl.policyTimeManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.challengeCompletionManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.dialogDispatcherProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.bottomNavigationManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setRedirectManager(instance, SingletonCImpl.redirectManager(singletonCImpl));
        // Account-merge and onboarding-completion objects come from the activity component, so
        // they are bound to the hosting activity.
        DashboardFragment_MembersInjector.setCheckAccountMergeUseCase(instance, ActivityCImpl.checkAccountMergeUseCase(activityCImpl));
        // The fragment receives its own CheckMandatory, built by the helper below from the shared
        // cache, config and policy-time objects.
        DashboardFragment_MembersInjector.setCheckMandatory(instance, getCheckMandatory());
        DashboardFragment_MembersInjector.setOnBoardingCompletionManager(instance, ActivityCImpl.onBoardingCompletionManager(activityCImpl));
        DashboardFragment_MembersInjector.setBiometricManager(instance, (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
        DashboardFragment_MembersInjector.setConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same base-to-subclass order as the dashboard. The five BaseFragment and AppFragment
       * members are set before the device-selection members.
       */
      private DeviceSelectionFragment injectDeviceSelectionFragment(DeviceSelectionFragment instance) {
        BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.unauthorizedEventManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.authDataProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
        AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
        DeviceSelectionFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        DeviceSelectionFragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) SingletonCImpl.networkUtilsProvider(singletonCImpl).get());
        DeviceSelectionFragment_MembersInjector.injectSyncingProcessManager(instance, (SyncingProcessManager) SingletonCImpl.syncingProcessManagerProvider(singletonCImpl).get());
        DeviceSelectionFragment_MembersInjector.injectMainTrackerManager(instance, (MainTrackerManager) SingletonCImpl.mainTrackerManagerProvider(singletonCImpl).get());
        // A new navigator is constructed for each injected fragment. Nothing here shares it with
        // other fragments.
        DeviceSelectionFragment_MembersInjector.injectTrackerConnectionErrorNavigator(instance, new TrackerConnectionErrorNavigator());
        return instance;
      }

      private DiagnosticInAppFormFragment injectDiagnosticInAppFormFragment2(DiagnosticInAppFormFragment instance) {
        // Each form fragment gets its own progress dialog manager, so progress state is never
        // shared between fragments.
        DiagnosticInAppFormFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
        return instance;
      }

      /**
       * The helper methods below construct a new object on every call and pass it
       * singleton-provided collaborators. The wrapped dependencies are only as shared as the
       * singleton providers make them.
       */
      private ForceUnbindTrackerUsecase getForceUnbindTrackerUsecase() {
        return new ForceUnbindTrackerUsecase((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      }

      private ForgotUserNameViewUseCase getForgotUserNameViewUseCase() {
        return new ForgotUserNameViewUseCase((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      }

      /**
       * Built only from the config repository, so a new instance sees whatever configuration that
       * repository currently holds.
       */
      private FAQUtils getFAQUtils() {
        return new FAQUtils((ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      }

      /**
       * CheckMandatory depends on cache, configuration and policy time. Callers get a new instance
       * each time, but all three inputs come from the singleton providers.
       */
      private CheckMandatory getCheckMandatory() {
        return new CheckMandatory((AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.policyTimeManagerProvider(singletonCImpl).get());
      }

      private DSAHelper getDSAHelper() {
        return new DSAHelper((AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      }

      /**
       * The dashboard controller takes eleven collaborators. Three are plain accessor calls (item
       * helper, redirect manager, section helper), and the rest come from singleton providers. If
       * the constructor's parameter order changes, this argument list must match it exactly,
       * because several arguments differ only by type.
       */
      private DashboardEpoxyController getDashboardEpoxyController() {
        return new DashboardEpoxyController((AppData) SingletonCImpl.appDataProvider(singletonCImpl).get(),
            (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get(), (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get(),
            (AnimationLevelManager) SingletonCImpl.animationLevelManagerProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.policyTimeManagerProvider(singletonCImpl).get(),
            (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get(), (MainConfigurationManager) SingletonCImpl.mainConfigurationManagerProvider(singletonCImpl).get(),
            SingletonCImpl.dashboardItemHelper(singletonCImpl), SingletonCImpl.redirectManager(singletonCImpl), SingletonCImpl.dashboardSectionHelper(singletonCImpl),
            (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      }

      /**
       * The view receives the application context from the application context module, not the
       * fragment's or activity's context, so it does not hold on to the hosting screen. It also
       * builds its own epoxy controller through the helper above.
       */
      private DashboardView getDashboardView() {
        return new DashboardView(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), getDashboardEpoxyController(),
            (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get(), (MainTrackerManager) SingletonCImpl.mainTrackerManagerProvider(singletonCImpl).get(),
            (TrackerManager) SingletonCImpl.trackerManagerProvider(singletonCImpl).get(), (SupportHTMLTextManager) SingletonCImpl.supportHTMLTextManagerProvider(singletonCImpl).get(),
            (AnimationLevelManager) SingletonCImpl.animationLevelManagerProvider(singletonCImpl).get());
      }

      /**
       * The OTP base class is injected first, then the register-specific subclass. Both classes
       * declare a biometric manager member, and each is set separately from the same singleton
       * provider.
       */
      private RegisterVerifyOTPFragment injectRegisterVerifyOTPFragment2(RegisterVerifyOTPFragment instance) {
        VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
        VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, getDateFormatter());
        // Error and progress dialog managers are created per fragment, not shared.
        VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
        VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
        VerifyOTPFragment_MembersInjector.injectCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
        VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, getLoginWithOTP());
        RegisterVerifyOTPFragment_MembersInjector.injectVerifyOTP(instance, getVerifyOTP());
        // `newActivateMove()` is called per injection, and resume logic comes from the activity
        // component. Registration resume state is therefore tied to the hosting activity.
        RegisterVerifyOTPFragment_MembersInjector.injectActivateMove(instance, newActivateMove());
        RegisterVerifyOTPFragment_MembersInjector.injectRegisterResumeLogic(instance, ActivityCImpl.registerResumeLogic(activityCImpl));
        RegisterVerifyOTPFragment_MembersInjector.injectAdIdManager(instance, (AdIdManager) SingletonCImpl.adIdManagerProvider(singletonCImpl).get());
        RegisterVerifyOTPFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        RegisterVerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Formats dates using app data together with policy time. A new formatter is created for
       * each call.
       */
      private DateFormatter getDateFormatter() {
        return new DateFormatter((AppData) SingletonCImpl.appDataProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.policyTimeManagerProvider(singletonCImpl).get());
      }

      /**
       * LoginWithOTP and VerifyOTP below take the same two collaborators, but each call still
       * yields a distinct use-case object.
       */
      private LoginWithOTP getLoginWithOTP() {
        return new LoginWithOTP((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      }

      private VerifyOTP getVerifyOTP() {
        return new VerifyOTP((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      }

      /**
       * Combines service calls, cache and app data. A new instance is created per request.
       */
      private ValidatePasswordUseCase getValidatePasswordUseCase() {
        return new ValidatePasswordUseCase((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(),
            (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      }

      /**
       * Only the create-account class's own members are set here. No BaseFragment or AppFragment
       * injectors are called for this fragment.
       */
      private CreateAccountFragment injectCreateAccountFragment2(CreateAccountFragment instance) {
        CreateAccountFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
        CreateAccountFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      private CreateAccountSuccessFragment injectCreateAccountSuccessFragment2(
          CreateAccountSuccessFragment instance) {
        // Resume logic is shared with the OTP fragment through the activity component. Both
        // fragments receive what the activity component returns, not separate singletons.
        CreateAccountSuccessFragment_MembersInjector.injectRegisterResumeLogic(instance, ActivityCImpl.registerResumeLogic(activityCImpl));
        CreateAccountSuccessFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      private RewardIntroDialog injectRewardIntroDialog2(RewardIntroDialog instance) {
        RewardIntroDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same order as the other AppFragment subclasses: base members first, then tracker-specific
       * ones.
       */
      private RemoteTrackerFragment injectRemoteTrackerFragment(RemoteTrackerFragment instance) {
        BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.unauthorizedEventManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.authDataProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
        AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
        AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
        RemoteTrackerFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        RemoteTrackerFragment_MembersInjector.injectAdminManager(instance, (AdminManager) SingletonCImpl.adminManagerProvider(singletonCImpl).get());
        RemoteTrackerFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
        // Error dialog manager and connection-error navigator are new per fragment. The redirect
        // manager comes from the singleton component accessor.
        RemoteTrackerFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
        RemoteTrackerFragment_MembersInjector.injectRedirectManager(instance, SingletonCImpl.redirectManager(singletonCImpl));
        RemoteTrackerFragment_MembersInjector.injectTrackerConnectionErrorNavigator(instance, new TrackerConnectionErrorNavigator());
        return instance;
      }

      private RewardMainFragment injectRewardMainFragment2(RewardMainFragment instance) {
        // The rewardz manager is obtained through a plain singleton accessor, not a provider.
        RewardMainFragment_MembersInjector.injectRewardzManager(instance, SingletonCImpl.rewardzManager(singletonCImpl));
        RewardMainFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        RewardMainFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
        RewardMainFragment_MembersInjector.injectPolicyTimeManager(instance, (PolicyTimeManager) SingletonCImpl.policyTimeManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Builds a tracker view whose only dependency is localization, creating a new instance per
       * call.
       */
      private RedeemTrackerView getRedeemTrackerView() {
        return new RedeemTrackerView((LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      }

      private CreateAccountUserIdentityDialog injectCreateAccountUserIdentityDialog(
          CreateAccountUserIdentityDialog instance) {
        CreateAccountUserIdentityDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * The three selection fragments below (language, city, region) do not go through the
       * BaseFragment or AppFragment injectors. Language and city receive only analytics.
       */
      private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment instance) {
        SelectLanguageFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      private SelectCityFragment injectSelectCityFragment2(SelectCityFragment instance) {
        SelectCityFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      private SelectRegionFragment injectSelectRegionFragment2(SelectRegionFragment instance) {
        // The region screen also gets the activity's legacy message dialog manager and the root
        // checking manager.
        SelectRegionFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
        SelectRegionFragment_MembersInjector.injectRootCheckingManager(instance, (RootCheckingManager) SingletonCImpl.rootCheckingManagerProvider(singletonCImpl).get());
        SelectRegionFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Construction and member injection are separate steps. The factory builds the view with its
       * three constructor arguments, and then the returned object gets its members injected before
       * the caller sees it. Skipping the second step would leave the view's injected fields unset.
       */
      private SetupTrackerV2View getSetupTrackerV2View() {
        return injectSetupTrackerV2View(SetupTrackerV2View_Factory.newInstance((LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get(),
            (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get(), (SupportHTMLTextManager) SingletonCImpl.supportHTMLTextManagerProvider(singletonCImpl).get()));
      }

      /**
       * Combines configuration and cache. A new manager is created per call.
       */
      private WebCartInfoManager getWebCartInfoManager() {
        return new WebCartInfoManager((ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      }
    }
}
