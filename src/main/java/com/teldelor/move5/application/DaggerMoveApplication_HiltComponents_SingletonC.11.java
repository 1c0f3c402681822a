package com.teldelor.move5.application;

import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.MyHealthFragment;
import com.teldelor.move5.application.ui.moveplus.MyHealthFragment_MembersInjector;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragment;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragment_MembersInjector;
import com.teldelor.newmove.account_merge.use_case.AccountMergeUseCase;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment;
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.admin.model.AdminAnalyticsLogViewModel;
import com.teldelor.newmove.fragment.admin.model.AdminApiLogViewModel;
import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLogViewModel;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailView;
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryFragment;
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.exceed_limit.ChallengeCompletionExceedLimitFragment;
import com.teldelor.newmove.fragment.challenge_completion.exceed_limit.ChallengeCompletionExceedLimitFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseModel;
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.setting.NotificationToggleDialog;
import com.teldelor.newmove.fragment.setting.NotificationToggleDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.dialog.VerifyStaffOrAgentDialog;
import com.teldelor.newmove.fragment.setting.dialog.VerifyStaffOrAgentDialog_MembersInjector;
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment_MembersInjector;
import com.teldelor.newmove.fragment.verify_email.VerifyEmailQuitDialogFragment;
import com.teldelor.newmove.fragment.verify_email.VerifyEmailQuitDialogFragment_MembersInjector;
import com.teldelor.newmove.my_policy.CWSOTPMethodFragment;
import com.teldelor.newmove.my_policy.CWSOTPMethodFragment_MembersInjector;
import com.teldelor.newmove.my_policy.CWSSignInFragment;
import com.teldelor.newmove.my_policy.CWSSignInFragment_MembersInjector;
import com.teldelor.newmove.my_policy.CWSUpgradePasswordFragment;
import com.teldelor.newmove.my_policy.CWSVerifyOTPFragment;
import com.teldelor.newmove.my_policy.CWSVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.my_policy.MyPolicyMemberFragment;
import com.teldelor.newmove.my_policy.MyPolicyMemberFragment_MembersInjector;
import com.teldelor.newmove.my_policy.MyPolicyNonMemberFragment;
import com.teldelor.newmove.my_policy.MyPolicyNonMemberFragment_MembersInjector;
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragment;
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragment_MembersInjector;
import com.teldelor.newmove.notification_inbox.NotificationInboxFragment;
import com.teldelor.newmove.notification_inbox.NotificationInboxFragment_MembersInjector;
import com.teldelor.newmove.notification_inbox.NotificationInboxOptionDialog;
import com.teldelor.newmove.notification_inbox.NotificationInboxOptionDialog_MembersInjector;
import com.teldelor.newmove.sign_in.use_case.ActivateMove;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.rating.AppRatingManager;
import com.teldelor.newmove.update_contact.VerifyContactWithOtpFragment;
import com.teldelor.newmove.update_contact.VerifyContactWithOtpFragment_MembersInjector;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import com.teldelor.newmove.widget.InstructionDialogFragment_MembersInjector;
import com.teldelor.newmove.widget.chart.BarChartSetupManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. It keeps references to the application, activity-retained and
     * activity components it was created under and takes shared dependencies from them. Values
     * that only need new are built here each time they are asked for.
     */
    private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {

        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Each inject method fills the instance it is given and returns that same object, so the
         * call can be used inline. No null check is made on instance before it is passed to the
         * injectors.
         */
        private NotificationInboxOptionDialog injectNotificationInboxOptionDialog2(
                NotificationInboxOptionDialog instance) {
            // The error dialog manager is created with new on every injection, so each dialog
            // instance gets its own object instead of one shared through a provider.
            NotificationInboxOptionDialog_MembersInjector.b(instance, new ErrorDialogManager());
            // Provider results are cast to the type the injector takes. A provider bound to a
            // different type fails here with ClassCastException at injection time, not at startup.
            NotificationInboxOptionDialog_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private NotificationToggleDialog injectNotificationToggleDialog2(
                NotificationToggleDialog instance) {
            NotificationToggleDialog_MembersInjector.b(instance,
                    (MoveNotificationManager) singletonCImpl.moveNotificationManagerProvider.get());
            NotificationToggleDialog_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private NotificationInboxFragment injectNotificationInboxFragment(
                NotificationInboxFragment instance) {
            // bindFragmentRefreshEventUIData() is a method call on singletonCImpl rather than a
            // provider lookup. It is called once per injected fragment, and whether the result is
            // shared depends on singletonCImpl.
            NotificationInboxFragment_MembersInjector.d(instance, singletonCImpl.bindFragmentRefreshEventUIData());
            NotificationInboxFragment_MembersInjector.b(instance,
                    (BottomNavigationManager) singletonCImpl.bottomNavigationManagerProvider.get());
            NotificationInboxFragment_MembersInjector.e(instance, singletonCImpl.notificationInboxRepository());
            NotificationInboxFragment_MembersInjector.c(instance, new ErrorDialogManager());
            NotificationInboxFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private VerifyEmailFragment injectVerifyEmailFragment2(VerifyEmailFragment instance) {
            // Base-type injectors run first, BaseFragment then AppFragment, and the fragment's own
            // runs last. injectMyPolicyMemberFragment2 follows the same order, and the two should
            // stay aligned when a base dependency is added.
            BaseFragment_MembersInjector.a(instance,
                    (UIComponentManager) singletonCImpl.uiComponentManagerProvider.get());
            AppFragment_MembersInjector.e(instance,
                    (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
            AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
            AppFragment_MembersInjector.c(instance,
                    (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
            // Only this manager comes from the activity component rather than the application one.
            // Its provider belongs to the hosting activity's component, while every other value
            // here comes from singletonCImpl.
            AppFragment_MembersInjector.b(instance,
                    (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
            AppFragment_MembersInjector.d(instance,
                    (NetworkErrorManager) singletonCImpl.networkErrorManagerProvider.get());
            VerifyEmailFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private MyHealthFragment injectMyHealthFragment(MyHealthFragment instance) {
            MyHealthFragment_MembersInjector.b(instance,
                    (NetworkErrorManager) singletonCImpl.networkErrorManagerProvider.get());
            MyHealthFragment_MembersInjector.c(instance, singletonCImpl.bindFragmentRefreshEventUIData());
            MyHealthFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private VerifyEmailQuitDialogFragment injectVerifyEmailQuitDialogFragment(
                VerifyEmailQuitDialogFragment instance) {
            InstructionDialogFragment_MembersInjector.a(instance,
                    (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
            VerifyEmailQuitDialogFragment_MembersInjector.a(instance, activityCImpl.bindSubscriptionEventManager());
            return instance;
        }

        /**
         * CaloriesHistoryFragment is filled only through StepHistoryFragment_MembersInjector, with
         * the same five calls a step history screen would get. It has no injector call of its own
         * here.
         */
        private CaloriesHistoryFragment injectCaloriesHistoryFragment(
                CaloriesHistoryFragment instance) {
            // BarChartSetupManager is new per injection. The history repository and the date
            // formatter come from method calls, not from providers.
            StepHistoryFragment_MembersInjector.b(instance, new BarChartSetupManager());
            StepHistoryFragment_MembersInjector.e(instance, singletonCImpl.stepHistoryRepository());
            StepHistoryFragment_MembersInjector.d(instance, newDateFormatter());
            StepHistoryFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            StepHistoryFragment_MembersInjector.c(instance,
                    (ConfigRepository) singletonCImpl.configRepositoryProvider.get());
            return instance;
        }

        private ChallengeCompletionProgramDialogFragment injectChallengeCompletionProgramDialogFragment2(
                ChallengeCompletionProgramDialogFragment instance) {
            // All three challenge-completion dialogs receive these three base values in this order
            // before their own. The dispatch lock is requested from the application component's
            // provider, the same one for every dialog injected here.
            ChallengeCompletionBaseDialogFragment_MembersInjector.b(instance,
                    (ChallengeCompletionManager) singletonCImpl.challengeCompletionManagerProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.c(instance,
                    (DialogDispatchLock) singletonCImpl.dialogDispatchLockProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            // The program view is created per injection through
            // createChallengeCompletionProgramView(), while the challenge manager comes from the
            // application provider.
            ChallengeCompletionProgramDialogFragment_MembersInjector.a(instance, createChallengeCompletionProgramView());
            ChallengeCompletionProgramDialogFragment_MembersInjector.b(instance,
                    (ChallengeManager) singletonCImpl.challengeManagerProvider.get());
            return instance;
        }

        /**
         * A new view is built on every call. Its context argument is taken from singletonCImpl's
         * applicationContextModule, not from a fragment or activity.
         */
        private BadgeDetailView newBadgeDetailView() {
            return new BadgeDetailView(ApplicationContextModule_ProvideContextFactory.a(singletonCImpl.applicationContextModule),
                    (PolicyTimeManager) singletonCImpl.policyTimeManagerProvider.get(),
                    (LocalizationManager) singletonCImpl.localizationManagerProvider.get(),
                    (AppData) singletonCImpl.appDataProvider.get());
        }

        private UpgradePasswordFragment injectUpgradePasswordFragment2(
                UpgradePasswordFragment instance) {
            UpgradePasswordFragment_MembersInjector.c(instance, new ProgressDialogManager());
            UpgradePasswordFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            UpgradePasswordFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            return instance;
        }

        private CWSOTPMethodFragment injectCWSOTPMethodFragment2(CWSOTPMethodFragment instance) {
            OTPMethodFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            OTPMethodFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
            // newCheckMandatory() and createCWSGetMobileUseCase() are helper calls in this
            // component, each made once for this injection.
            OTPMethodFragment_MembersInjector.c(instance, newCheckMandatory());
            OTPMethodFragment_MembersInjector.d(instance, new ProgressDialogManager());
            CWSOTPMethodFragment_MembersInjector.a(instance, createCWSGetMobileUseCase());
            CWSOTPMethodFragment_MembersInjector.b(instance, new ErrorDialogManager());
            return instance;
        }

        private MyPolicyMemberFragment injectMyPolicyMemberFragment2(
                MyPolicyMemberFragment instance) {
            BaseFragment_MembersInjector.a(instance,
                    (UIComponentManager) singletonCImpl.uiComponentManagerProvider.get());
            AppFragment_MembersInjector.e(instance,
                    (UnauthorizedEventManager) singletonCImpl.unauthorizedEventManagerProvider.get());
            AppFragment_MembersInjector.a(instance, (AuthData) singletonCImpl.authDataProvider.get());
            AppFragment_MembersInjector.c(instance,
                    (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
            AppFragment_MembersInjector.b(instance,
                    (LegacyMessageDialogManager) activityCImpl.legacyMessageDialogManagerProvider.get());
            AppFragment_MembersInjector.d(instance,
                    (NetworkErrorManager) singletonCImpl.networkErrorManagerProvider.get());
            MyPolicyMemberFragment_MembersInjector.a(instance, (AppData) singletonCImpl.appDataProvider.get());
            MyPolicyMemberFragment_MembersInjector.e(instance, singletonCImpl.bindFragmentRefreshEventUIData());
            MyPolicyMemberFragment_MembersInjector.b(instance,
                    (BottomNavigationManager) singletonCImpl.bottomNavigationManagerProvider.get());
            // dsaHelper() is called per injection, while the refresh event data and the bottom
            // navigation manager come from the application component.
            MyPolicyMemberFragment_MembersInjector.c(instance, dsaHelper());
            MyPolicyMemberFragment_MembersInjector.d(instance, new ProgressDialogManager());
            return instance;
        }

        private MyPolicyRoutingFragment injectMyPolicyRoutingFragment(
                MyPolicyRoutingFragment instance) {
            // Only the app cache is injected. This fragment receives no BaseFragment or
            // AppFragment values, unlike the member fragment.
            MyPolicyRoutingFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
            return instance;
        }

        /**
         * Each admin view model is constructed with new on every call, and none is cached in this
         * component.
         */
        private AdminAnalyticsLogViewModel newAdminAnalyticsLogViewModel() {
            return new AdminAnalyticsLogViewModel((AdminManager) singletonCImpl.adminManagerProvider.get());
        }

        private AdminApiLogViewModel newAdminApiLogViewModel() {
            // Arguments are positional and must match the constructor order: admin manager,
            // context, share helper, then API log repository.
            return new AdminApiLogViewModel((AdminManager) singletonCImpl.adminManagerProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.a(singletonCImpl.applicationContextModule),
                    singletonCImpl.adminLogShareHelper(), singletonCImpl.apiLogRepository());
        }

        /**
         * Uses only UpgradePasswordFragment_MembersInjector, with the same three values as
         * injectUpgradePasswordFragment2. No CWSUpgradePasswordFragment injector is called, so the
         * two methods must change together.
         */
        private CWSUpgradePasswordFragment injectCWSUpgradePasswordFragment2(
                CWSUpgradePasswordFragment instance) {
            UpgradePasswordFragment_MembersInjector.c(instance, new ProgressDialogManager());
            UpgradePasswordFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            UpgradePasswordFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            return instance;
        }

        private VerifyOTPFragment injectVerifyOTPFragment2(VerifyOTPFragment instance) {
            VerifyOTPFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            // The date formatter is obtained through newDateFormatter() on each injection, as are
            // the error and progress dialog managers, which are built with new.
            VerifyOTPFragment_MembersInjector.c(instance, newDateFormatter());
            VerifyOTPFragment_MembersInjector.d(instance, new ErrorDialogManager());
            VerifyOTPFragment_MembersInjector.f(instance, new ProgressDialogManager());
            VerifyOTPFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
            VerifyOTPFragment_MembersInjector.e(instance, newLoginWithOTP());
            return instance;
        }

        private AdminRemoteTrackerLogViewModel newAdminRemoteTrackerLogViewModel() {
            // Constructor order is admin manager, config repository, context, then share helper.
            // This differs from AdminApiLogViewModel, so the two are not interchangeable.
            return new AdminRemoteTrackerLogViewModel((AdminManager) singletonCImpl.adminManagerProvider.get(),
                    (ConfigRepository) singletonCImpl.configRepositoryProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.a(singletonCImpl.applicationContextModule),
                    singletonCImpl.adminLogShareHelper());
        }

        private ChallengeCompletionExceedLimitFragment injectChallengeCompletionExceedLimitFragment2(
                ChallengeCompletionExceedLimitFragment instance) {
            ChallengeCompletionBaseDialogFragment_MembersInjector.b(instance,
                    (ChallengeCompletionManager) singletonCImpl.challengeCompletionManagerProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.c(instance,
                    (DialogDispatchLock) singletonCImpl.dialogDispatchLockProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            ChallengeCompletionExceedLimitFragment_MembersInjector.d(instance,
                    (SupportHTMLTextManager) singletonCImpl.supportHTMLTextManagerProvider.get());
            ChallengeCompletionExceedLimitFragment_MembersInjector.c(instance,
                    (LocalizationManager) singletonCImpl.localizationManagerProvider.get());
            ChallengeCompletionExceedLimitFragment_MembersInjector.a(instance,
                    (AppData) singletonCImpl.appDataProvider.get());
            ChallengeCompletionExceedLimitFragment_MembersInjector.b(instance,
                    (ChallengeManager) singletonCImpl.challengeManagerProvider.get());
            return instance;
        }

        private MyPolicyNonMemberFragment injectMyPolicyNonMemberFragment2(
                MyPolicyNonMemberFragment instance) {
            // No BaseFragment or AppFragment injection is done here, unlike
            // MyPolicyMemberFragment.
            MyPolicyNonMemberFragment_MembersInjector.b(instance, singletonCImpl.bindFragmentRefreshEventUIData());
            MyPolicyNonMemberFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private VerifyStaffOrAgentDialog injectVerifyStaffOrAgentDialog(
                VerifyStaffOrAgentDialog instance) {
            VerifyStaffOrAgentDialog_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        private UpgradePasswordSuccessFragment injectUpgradePasswordSuccessFragment(
                UpgradePasswordSuccessFragment instance) {
            UpgradePasswordSuccessFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            return instance;
        }

        /**
         * Repeats the six VerifyOTPFragment injections exactly as in injectVerifyOTPFragment2,
         * then adds two of its own. A dependency added to the VerifyOTPFragment injector must be
         * added to all three methods that call it.
         */
        private VerifyContactWithOtpFragment injectVerifyContactWithOtpFragment(
                VerifyContactWithOtpFragment instance) {
            VerifyOTPFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            VerifyOTPFragment_MembersInjector.c(instance, newDateFormatter());
            VerifyOTPFragment_MembersInjector.d(instance, new ErrorDialogManager());
            VerifyOTPFragment_MembersInjector.f(instance, new ProgressDialogManager());
            VerifyOTPFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
            VerifyOTPFragment_MembersInjector.e(instance, newLoginWithOTP());
            VerifyContactWithOtpFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            VerifyContactWithOtpFragment_MembersInjector.b(instance, newVerifyOTP());
            return instance;
        }

        private CWSSignInFragment injectCWSSignInFragment(CWSSignInFragment instance) {
            CWSSignInFragment_MembersInjector.d(instance, new ProgressDialogManager());
            CWSSignInFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            CWSSignInFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            CWSSignInFragment_MembersInjector.c(instance, fAQUtils());
            return instance;
        }

        /**
         * A new use case is built on every call around the service manager from the application
         * component. accountMergeUseCase() and appRatingManager() below work the same way.
         */
        private ActivateMove activateMove() {
            return new ActivateMove((MoveServiceManager) singletonCImpl.moveServiceManagerProvider.get());
        }

        private ChallengeCompletionLoseDialogFragment injectChallengeCompletionLoseDialogFragment2(
                ChallengeCompletionLoseDialogFragment instance) {
            ChallengeCompletionBaseDialogFragment_MembersInjector.b(instance,
                    (ChallengeCompletionManager) singletonCImpl.challengeCompletionManagerProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.c(instance,
                    (DialogDispatchLock) singletonCImpl.dialogDispatchLockProvider.get());
            ChallengeCompletionBaseDialogFragment_MembersInjector.a(instance,
                    (AnalyticsManager) singletonCImpl.analyticsManagerProvider.get());
            ChallengeCompletionLoseDialogFragment_MembersInjector.b(instance, createChallengeCompletionLoseView());
            // The lose model is built with new, so each dialog holds its own model and none is
            // shared between dialogs.
            ChallengeCompletionLoseDialogFragment_MembersInjector.a(instance, new ChallengeCompletionLoseModel());
            return instance;
        }

        /**
         * Runs the full VerifyOTPFragment sequence first, then the two members of its own
         * injector. The biometric manager is fetched twice, once for each injector, through two
         * separate get() calls on the same provider.
         */
        private CWSVerifyOTPFragment injectCWSVerifyOTPFragment2(
                CWSVerifyOTPFragment instance) {
            VerifyOTPFragment_MembersInjector.b(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            VerifyOTPFragment_MembersInjector.c(instance, newDateFormatter());
            VerifyOTPFragment_MembersInjector.d(instance, new ErrorDialogManager());
            VerifyOTPFragment_MembersInjector.f(instance, new ProgressDialogManager());
            VerifyOTPFragment_MembersInjector.a(instance, (AppCache) singletonCImpl.appCacheProvider.get());
            VerifyOTPFragment_MembersInjector.e(instance, newLoginWithOTP());
            CWSVerifyOTPFragment_MembersInjector.b(instance, newVerifyOTP());
            CWSVerifyOTPFragment_MembersInjector.a(instance,
                    (BiometricManager) singletonCImpl.biometricManagerProvider.get());
            return instance;
        }

        private AccountMergeUseCase accountMergeUseCase() {
            return new AccountMergeUseCase((MoveServiceManager) singletonCImpl.moveServiceManagerProvider.get());
        }

        private AppRatingManager appRatingManager() {
            return new AppRatingManager((AppCache) singletonCImpl.appCacheProvider.get(),
                    (ConfigRepository) singletonCImpl.configRepositoryProvider.get());
        }
    }
}
