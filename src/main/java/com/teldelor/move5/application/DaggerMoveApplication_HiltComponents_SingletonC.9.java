package com.teldelor.move5.application;

import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.common.AppFragment;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.ui.splash.SplashFragment;
import com.teldelor.move5.application.ui.splash.SplashFragment_MembersInjector;
import com.teldelor.newmove.account_merge.AccountMergeVerifyOTPFragment;
import com.teldelor.newmove.account_merge.AccountMergeVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.activity.my_health.HealthWellnessContactDialog;
import com.teldelor.newmove.activity.my_health.HealthWellnessContactDialog_MembersInjector;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager;
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameSucessFragment;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameSucessFragment_MembersInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameVerifyOTPFragment;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.fragment.admin.AdminAnalyticsLogFragment;
import com.teldelor.newmove.fragment.admin.AdminAnalyticsLogFragment_MembersInjector;
import com.teldelor.newmove.fragment.admin.AdminApiLogFragment;
import com.teldelor.newmove.fragment.admin.AdminApiLogFragment_MembersInjector;
import com.teldelor.newmove.fragment.admin.AdminFragment;
import com.teldelor.newmove.fragment.admin.AdminFragment_MembersInjector;
import com.teldelor.newmove.fragment.admin.AdminRemoteTrackerLogFragment;
import com.teldelor.newmove.fragment.admin.AdminRemoteTrackerLogFragment_MembersInjector;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment;
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionFragment;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionFragment_MembersInjector;
import com.teldelor.newmove.fragment.help_centre.HelpCentreFragment;
import com.teldelor.newmove.fragment.help_centre.HelpCentreFragment_MembersInjector;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsFragment;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsFragment_MembersInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyFragment_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.AlreadyConnectedErrorDialogFragment;
import com.teldelor.newmove.fragment.setup_tracker.AlreadyConnectedErrorDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2View;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2View_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.AlreadyConnectTrackerDialog;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.AlreadyConnectTrackerDialog_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticFragment;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticFragment_MembersInjector;
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment;
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.ActivateMoveFragment;
import com.teldelor.newmove.sign_in.fragment.ActivateMoveFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.SignInBiometricOTPMethodFragment;
import com.teldelor.newmove.sign_in.fragment.SignInFragment;
import com.teldelor.newmove.sign_in.fragment.SignInFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.SignInSetupBiometricFragment;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentOnBoardingRewardFragment;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentOnBoardingRewardFragment_MembersInjector;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentThankYouFragment;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentThankYouFragment_MembersInjector;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import com.teldelor.newmove.widget.ErrorDialogFragment_MembersInjector;
import com.teldelor.newmove.widget.InstructionDialogFragment;
import com.teldelor.newmove.widget.InstructionDialogFragment_MembersInjector;
import com.teldelor.newmove.widget.chart.BarChartSetupManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

/**
 * Dependency wiring for the application. Each inject method fills one fragment's fields from the
 * singleton component, the activity component or fresh objects, then hands the same instance back.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. It keeps its parents so it can take application-wide bindings from
     * singletonCImpl and bindings for the hosting activity from activityCImpl. Nothing here is
     * stored per fragment; every inject call pulls its values again.
     */
    private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
      private final FragmentCImpl fragmentCImpl = this;
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ActivityCImpl activityCImpl;

      /**
       * The six VerifyOTPFragment calls come before the subclass's own calls. The subclass
       * injector only sets fields declared on AccountMergeVerifyOTPFragment, so the inherited
       * fields would stay unset without them. Any change to VerifyOTPFragment's injected fields
       * must be copied here and in injectForgotUserNameVerifyOTPFragment2.
       */
      private AccountMergeVerifyOTPFragment injectAccountMergeVerifyOTPFragment2(
          AccountMergeVerifyOTPFragment instance) {
        VerifyOTPFragment_MembersInjector.b(instance, (BiometricManager) singletonCImpl.biometricManagerProvider.get());
        VerifyOTPFragment_MembersInjector.c(instance, newDateFormatter());
        // ErrorDialogManager and ProgressDialogManager are built with new on every injection, so
        // each fragment gets its own instance and nothing is shared with other screens.
        VerifyOTPFragment_MembersInjector.d(instance, new ErrorDialogManager());
        VerifyOTPFragment_MembersInjector.f(instance, new ProgressDialogManager());
        // Each provider get() result is cast to the field type. If a provider is rebound to a
        // different type, the mismatch shows up as a ClassCastException when the fragment is
        // injected, not at build time.
        VerifyOTPFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
        VerifyOTPFragment_MembersInjector.e(instance, newLoginWithOTP());
        AccountMergeVerifyOTPFragment_MembersInjector.d(instance, newVerifyOTP());
        AccountMergeVerifyOTPFragment_MembersInjector.a(instance, newAccountMergeUseCase());
        // This value comes from the activity component, so it belongs to the hosting activity, not
        // to the whole application.
        AccountMergeVerifyOTPFragment_MembersInjector.c(instance, activityCImpl.checkAccountMergeUseCase());
        AccountMergeVerifyOTPFragment_MembersInjector.b(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private ForgotUserNameSucessFragment injectForgotUserNameSucessFragment2(
          ForgotUserNameSucessFragment instance) {
        ForgotUserNameSucessFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private SetupTrackerV2View injectSetupTrackerV2View2(SetupTrackerV2View instance) {
        SetupTrackerV2View_MembersInjector.a(instance, newFAQUtils());
        return instance;
      }

      private ActivateMoveFragment injectActivateMoveFragment2(ActivateMoveFragment instance) {
        ActivateMoveFragment_MembersInjector.c(instance, new ProgressDialogManager());
        ActivateMoveFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        ActivateMoveFragment_MembersInjector.b(instance, (AppData) singletonCImpl.appDataProvider.get());
        return instance;
      }

      /**
       * Same VerifyOTPFragment prefix as injectAccountMergeVerifyOTPFragment2, followed by the
       * forgot-username fields. The two lists must stay in step with VerifyOTPFragment.
       */
      private ForgotUserNameVerifyOTPFragment injectForgotUserNameVerifyOTPFragment2(
          ForgotUserNameVerifyOTPFragment instance) {
        VerifyOTPFragment_MembersInjector.b(instance, (BiometricManager) singletonCImpl.biometricManagerProvider.get());
        VerifyOTPFragment_MembersInjector.c(instance, newDateFormatter());
        VerifyOTPFragment_MembersInjector.d(instance, new ErrorDialogManager());
        VerifyOTPFragment_MembersInjector.f(instance, new ProgressDialogManager());
        VerifyOTPFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
        VerifyOTPFragment_MembersInjector.e(instance, newLoginWithOTP());
        ForgotUserNameVerifyOTPFragment_MembersInjector.b(instance, newForgotUserNameViewUseCase());
        ForgotUserNameVerifyOTPFragment_MembersInjector.d(instance, newVerifyOTP());
        ForgotUserNameVerifyOTPFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        // IdentifierHandling is created fresh here, so no state carries over between fragments.
        ForgotUserNameVerifyOTPFragment_MembersInjector.c(instance, new IdentifierHandling());
        return instance;
      }

      /**
       * This fragment declares no injected fields of its own. Only the inherited OTPMethodFragment
       * fields are set, and adding a field to the subclass needs a matching call here.
       */
      private SignInBiometricOTPMethodFragment injectSignInBiometricOTPMethodFragment2(
          SignInBiometricOTPMethodFragment instance) {
        OTPMethodFragment_MembersInjector.b(instance, (BiometricManager) singletonCImpl.biometricManagerProvider.get());
        OTPMethodFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
        OTPMethodFragment_MembersInjector.c(instance, newCheckMandatory());
        OTPMethodFragment_MembersInjector.d(instance, new ProgressDialogManager());
        return instance;
      }

      private AdminAnalyticsLogFragment injectAdminAnalyticsLogFragment2(
          AdminAnalyticsLogFragment instance) {
        AdminAnalyticsLogFragment_MembersInjector.a(instance, newAdminAnalyticsLogViewModel());
        return instance;
      }

      private GoalRollOverDialogFragment injectGoalRollOverDialogFragment(
          GoalRollOverDialogFragment instance) {
        GoalRollOverDialogFragment_MembersInjector.b(instance, (AppCache) singletonCImpl.appCacheProvider.get());
        GoalRollOverDialogFragment_MembersInjector.c(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        GoalRollOverDialogFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private SignInFragment injectSignInFragment2(SignInFragment instance) {
        SignInFragment_MembersInjector.g(instance, new ProgressDialogManager());
        SignInFragment_MembersInjector.c(instance, (BiometricManager) singletonCImpl.biometricManagerProvider.get());
        SignInFragment_MembersInjector.f(instance, (InAppUpdateManager) singletonCImpl.provideInAppUpdateManagerProvider.get());
        SignInFragment_MembersInjector.b(instance, (AnnouncementBoxManager) singletonCImpl.announcementBoxManagerProvider.get());
        SignInFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        SignInFragment_MembersInjector.d(instance, (ConfigRepository) singletonCImpl.configRepositoryProvider.get());
        SignInFragment_MembersInjector.e(instance, newFAQUtils());
        return instance;
      }

      private AdminApiLogFragment injectAdminApiLogFragment2(AdminApiLogFragment instance) {
        AdminApiLogFragment_MembersInjector.a(instance, newAdminApiLogViewModel());
        return instance;
      }

      private HealthDeviceSelectionFragment injectHealthDeviceSelectionFragment2(
          HealthDeviceSelectionFragment instance) {
        // The six BaseFragment and AppFragment calls fill the inherited fields first, then the
        // screen's own fields. Every AppFragment subclass repeats this block because
        // injectAppFragment2 is not called for subclasses. A field added to AppFragment has to be
        // added to each copy.
        BaseFragment_MembersInjector.a(instance, (UIComponentManager) singletonCImpl.provideUiComponentManagerProvider.get());
        AppFragment_MembersInjector.e(instance, (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
        AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
        AppFragment_MembersInjector.c(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        // LegacyMessageDialogManager comes from activityCImpl. Fragments in the same activity can
        // therefore receive the same manager, while the other base fields come from the singleton
        // component.
        AppFragment_MembersInjector.b(instance, (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
        AppFragment_MembersInjector.d(instance, (NetworkErrorManager) singletonCImpl.provideNetworkErrorManagerProvider.get());
        HealthDeviceSelectionFragment_MembersInjector.b(instance, new TrackerConnectionErrorNavigator());
        // The view object is created for this fragment on each injection, so it is never reused
        // across fragment instances.
        HealthDeviceSelectionFragment_MembersInjector.c(instance, createHealthDeviceSelectionView());
        HealthDeviceSelectionFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      /**
       * Only the RegisterBiometricFragment fields are set. The subclass adds no injected fields,
       * and registerResumeLogic is taken from the activity component.
       */
      private SignInSetupBiometricFragment injectSignInSetupBiometricFragment(
          SignInSetupBiometricFragment instance) {
        RegisterBiometricFragment_MembersInjector.b(instance, (BiometricManager) singletonCImpl.biometricManagerProvider.get());
        RegisterBiometricFragment_MembersInjector.c(instance, activityCImpl.registerResumeLogic());
        RegisterBiometricFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private AdminFragment injectAdminFragment2(AdminFragment instance) {
        AdminFragment_MembersInjector.a(instance, activityCImpl.adminViewModel());
        return instance;
      }

      private HealthWellnessContactDialog injectHealthWellnessContactDialog2(
          HealthWellnessContactDialog instance) {
        HealthWellnessContactDialog_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      /**
       * Unlike the other methods, no provider here has get() called on it. The fragment receives
       * wrapped providers, so these dependencies are not created while injecting and are obtained
       * only when the fragment asks for them. Replacing a wrapper with a direct get() would build
       * the object during injection instead.
       */
      private SplashFragment injectSplashFragment2(SplashFragment instance) {
        SplashFragment_MembersInjector.b(instance, DoubleCheck.a(singletonCImpl.analyticsManagerProvider));
        SplashFragment_MembersInjector.e(instance, DoubleCheck.a(singletonCImpl.provideInAppUpdateManagerProvider));
        SplashFragment_MembersInjector.c(instance, DoubleCheck.a(singletonCImpl.announcementBoxManagerProvider));
        SplashFragment_MembersInjector.g(instance, DoubleCheck.a(singletonCImpl.localizationManagerProvider));
        SplashFragment_MembersInjector.f(instance, DoubleCheck.a(activityCImpl.legacyMessageDialogManagerProvider));
        SplashFragment_MembersInjector.a(instance, DoubleCheck.a(singletonCImpl.lazyDependencyProvider));
        SplashFragment_MembersInjector.i(instance, DoubleCheck.a(activityCImpl.activityDependencyProvider));
        SplashFragment_MembersInjector.d(instance, DoubleCheck.a(singletonCImpl.authDataProvider));
        // registerResumeLogic is passed as a value, not a wrapper, so it is built during
        // injection, unlike the fields above.
        SplashFragment_MembersInjector.h(instance, activityCImpl.registerResumeLogic());
        return instance;
      }

      private AdminRemoteTrackerLogFragment injectAdminRemoteTrackerLogFragment2(
          AdminRemoteTrackerLogFragment instance) {
        AdminRemoteTrackerLogFragment_MembersInjector.a(instance, newAdminRemoteTrackerLogViewModel());
        return instance;
      }

      private HelpCentreFragment injectHelpCentreFragment2(HelpCentreFragment instance) {
        HelpCentreFragment_MembersInjector.b(instance, (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
        HelpCentreFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private StaffAgentOnBoardingRewardFragment injectStaffAgentOnBoardingRewardFragment(
          StaffAgentOnBoardingRewardFragment instance) {
        StaffAgentOnBoardingRewardFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private AlreadyConnectTrackerDialog injectAlreadyConnectTrackerDialog2(
          AlreadyConnectTrackerDialog instance) {
        AlreadyConnectTrackerDialog_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private InstructionDialogFragment injectInstructionDialogFragment2(
          InstructionDialogFragment instance) {
        InstructionDialogFragment_MembersInjector.a(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        return instance;
      }

      private StaffAgentThankYouFragment injectStaffAgentThankYouFragment2(
          StaffAgentThankYouFragment instance) {
        // The AppFragment base block again, needed because StaffAgentThankYouFragment extends it.
        // Its own fields follow, including redirectManager from the activity component.
        BaseFragment_MembersInjector.a(instance, (UIComponentManager) singletonCImpl.provideUiComponentManagerProvider.get());
        AppFragment_MembersInjector.e(instance, (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
        AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
        AppFragment_MembersInjector.c(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        AppFragment_MembersInjector.b(instance, (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
        AppFragment_MembersInjector.d(instance, (NetworkErrorManager) singletonCImpl.provideNetworkErrorManagerProvider.get());
        StaffAgentThankYouFragment_MembersInjector.c(instance, singletonCImpl.onBoardingCompletionManager());
        StaffAgentThankYouFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        StaffAgentThankYouFragment_MembersInjector.b(instance, activityCImpl.redirectManager());
        return instance;
      }

      /**
       * The ErrorDialogFragment calls fill the inherited localisation and HTML text fields before
       * the subclass's analytics field.
       */
      private AlreadyConnectedErrorDialogFragment injectAlreadyConnectedErrorDialogFragment2(
          AlreadyConnectedErrorDialogFragment instance) {
        ErrorDialogFragment_MembersInjector.a(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        ErrorDialogFragment_MembersInjector.b(instance, (SupportHTMLTextManager) singletonCImpl.supportHTMLTextManagerProvider.get());
        AlreadyConnectedErrorDialogFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private LeadGenTermsFragment injectLeadGenTermsFragment2(LeadGenTermsFragment instance) {
        LeadGenTermsFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        return instance;
      }

      private StepDiagnosticFragment injectStepDiagnosticFragment2(StepDiagnosticFragment instance) {
        StepDiagnosticFragment_MembersInjector.b(instance, new ProgressDialogManager());
        StepDiagnosticFragment_MembersInjector.a(instance, (AdminManager) singletonCImpl.adminManagerProvider.get());
        return instance;
      }

      /**
       * Used only when the exact type is AppFragment. Subclasses carry their own copy of these six
       * calls.
       */
      private AppFragment injectAppFragment2(AppFragment instance) {
        BaseFragment_MembersInjector.a(instance, (UIComponentManager) singletonCImpl.provideUiComponentManagerProvider.get());
        AppFragment_MembersInjector.e(instance, (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
        AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
        AppFragment_MembersInjector.c(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        AppFragment_MembersInjector.b(instance, (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
        AppFragment_MembersInjector.d(instance, (NetworkErrorManager) singletonCImpl.provideNetworkErrorManagerProvider.get());
        return instance;
      }

      /**
       * Base block first, then the link-key screen fields.
       */
      private LinkMoveKeyFragment injectLinkMoveKeyFragment2(LinkMoveKeyFragment instance) {
        BaseFragment_MembersInjector.a(instance, (UIComponentManager) singletonCImpl.provideUiComponentManagerProvider.get());
        AppFragment_MembersInjector.e(instance, (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
        AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
        AppFragment_MembersInjector.c(instance, (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
        AppFragment_MembersInjector.b(instance, (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
        AppFragment_MembersInjector.d(instance, (NetworkErrorManager) singletonCImpl.provideNetworkErrorManagerProvider.get());
        // The view is created per injection, as in injectHealthDeviceSelectionFragment2.
        LinkMoveKeyFragment_MembersInjector.c(instance, createLinkMoveKeyView());
        LinkMoveKeyFragment_MembersInjector.d(instance, new ProgressDialogManager());
        LinkMoveKeyFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        LinkMoveKeyFragment_MembersInjector.b(instance, (AppData) singletonCImpl.appDataProvider.get());
        return instance;
      }

      /**
       * StepHistoryFragment does not get the AppFragment base block, so it gets only these five
       * fields. BarChartSetupManager is created fresh for each fragment.
       */
      private StepHistoryFragment injectStepHistoryFragment2(StepHistoryFragment instance) {
        StepHistoryFragment_MembersInjector.b(instance, new BarChartSetupManager());
        StepHistoryFragment_MembersInjector.e(instance, singletonCImpl.numberFormatter());
        StepHistoryFragment_MembersInjector.d(instance, newDateFormatter());
        StepHistoryFragment_MembersInjector.a(instance, (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
        StepHistoryFragment_MembersInjector.c(instance, (ConfigRepository) singletonCImpl.configRepositoryProvider.get());
        return instance;
      }
    }
}
