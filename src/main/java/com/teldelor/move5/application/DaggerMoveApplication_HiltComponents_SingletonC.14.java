package com.teldelor.move5.application;

import com.teldelor.move.app.BaseFragment;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.common.AppFragment;
import com.teldelor.move5.application.ui.change_password.ChangePasswordFragment;
import com.teldelor.move5.application.ui.moveplus.AccessSeeAllFragment;
import com.teldelor.move5.application.ui.moveplus.DistrictOptionDialog;
import com.teldelor.move5.application.ui.moveplus.DistrictOptionDialog_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.FindClinicsFragment;
import com.teldelor.move5.application.ui.moveplus.FindClinicsFragment_MembersInjector;
import com.teldelor.move5.application.ui.pdfviewer.PdfViewFragment;
import com.teldelor.move5.application.ui.splash.SplashFragment;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPFragment;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessFragment;
import com.teldelor.newmove.account_merge.AccountMergeInfoFragment;
import com.teldelor.newmove.account_merge.AccountMergePasswordOTPFragment;
import com.teldelor.newmove.auth_complexity.PasswordSecuredMainFragment;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.delete_account.AccountDeletedErrorFragment;
import com.teldelor.newmove.delete_account.AccountDeletedErrorFragment_MembersInjector;
import com.teldelor.newmove.delete_account.AccountDeletionConfirmFragment;
import com.teldelor.newmove.delete_account.AccountDeletionConfirmFragment_MembersInjector;
import com.teldelor.newmove.delete_account.AccountDeletionWarningFragment;
import com.teldelor.newmove.delete_account.AccountDeletionWarningFragment_MembersInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameSucessFragment;
import com.teldelor.newmove.fragment.about.AboutFragment;
import com.teldelor.newmove.fragment.about.AboutFragment_MembersInjector;
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragment;
import com.teldelor.newmove.fragment.challenge.TrackerNotConnectedBottomDialog;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.exceed_limit.ChallengeCompletionExceedLimitFragment;
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramDialogFragment;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.dashboard.DashboardFragment;
import com.teldelor.newmove.fragment.dashboards.DashboardConnectTrackerDialog;
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseDialog;
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionView;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsFragment;
import com.teldelor.newmove.fragment.select_language.SelectLanguageFragment;
import com.teldelor.newmove.fragment.select_region.SelectRegionFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeAbandoningDialog;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeCustomizeDialog;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeCustomizeDialog_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeHistoryFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeHistoryFragment_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeInfoParentDialogFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeInfoParentDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeMainFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeMainFragment_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeRewardInfoFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeRewardInfoFragment_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeSetupDialog;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeStreakInfoFragment;
import com.teldelor.newmove.fragment.self_challenge.SwitchToMarketChallengeDialog;
import com.teldelor.newmove.fragment.self_challenge.TierCompleteDialog;
import com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardFragment;
import com.teldelor.newmove.fragment.setting.ChangeProfileDialog;
import com.teldelor.newmove.fragment.setting.LogoutDialog;
import com.teldelor.newmove.fragment.setting.SettingFragment;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Fragment;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.AlreadyConnectTrackerDialog;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerHalfModalDialog;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.ExceededTrackerConnectionErrorFragment;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.ExceededTrackerConnectionErrorFragment_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.WarningConnectTrackerLimitedDialog;
import com.teldelor.newmove.fragment.step_detail.DiagnosticInAppFormFragment;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticDetailFragment;
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog_MembersInjector;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialIntroDialog;
import com.teldelor.newmove.fragment.verify_email.VerifyEmailQuitDialogFragment;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentFragment;
import com.teldelor.newmove.my_policy.CWSOTPMethodFragment;
import com.teldelor.newmove.my_policy.CWSVerifyOTPFragment;
import com.teldelor.newmove.my_policy.MyPolicyNonMemberFragment;
import com.teldelor.newmove.notification_inbox.NotificationInboxOptionDialog;
import com.teldelor.newmove.on_boarding.OnBoardingFragment;
import com.teldelor.newmove.sign_in.fragment.AccountDuplicatedFragment;
import com.teldelor.newmove.sign_in.fragment.CreateAccountFragment;
import com.teldelor.newmove.sign_in.fragment.CreateAccountSuccessFragment;
import com.teldelor.newmove.sign_in.fragment.DigitalOnboardingCreatePassFragment;
import com.teldelor.newmove.sign_in.fragment.DigitalOnboardingCreatePassFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.MemberOfferFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricVerifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.SignInSetupBiometricFragment;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentOnBoardingRewardFragment;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.update_contact.FillContactInfoFragment;
import com.teldelor.newmove.update_contact.FillContactInfoFragment_MembersInjector;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import com.teldelor.newmove.widget.ErrorDialogFragment;
import com.teldelor.newmove.widget.ErrorDialogFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

/**
 * Each Android scope gets its own component here: singleton, activity-retained, activity,
 * fragment. Each one holds references to the components above it, so bindings from any enclosing
 * scope can be resolved.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  /**
   * The per-fragment component. It is meant to live as long as the fragment it serves. Each public
   * inject method hands one fragment or dialog to a private helper that sets its fields.
   */
  private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
    /**
     * A self-reference kept as a field so child builders can receive the fragment component the
     * same way they receive its parents, as in viewWithFragmentComponentBuilder.
     */
    private final FragmentCImpl fragmentCImpl = this;
    /**
     * Long-lived bindings such as AnalyticsManager, MoveServiceManager and LocalizationManager are
     * looked up through this reference, not stored on the fragment component.
     */
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * The helpers ending in 2 set every injectable field and return the same instance they were
     * given. The public overrides ignore that return value.
     */
    private DigitalOnboardingCreatePassFragment injectDigitalOnboardingCreatePassFragment2(
        DigitalOnboardingCreatePassFragment fragment) {
      // A new ProgressDialogManager is built on every injection. Two fragments, or the same
      // fragment injected twice, never share a progress dialog manager through this path.
      DigitalOnboardingCreatePassFragment_MembersInjector.injectProgressDialogManager(fragment, new ProgressDialogManager());
      // The cast is needed because the provider is typed loosely at this point. A binding of a
      // different type would fail here with ClassCastException, at injection time rather than at
      // first use.
      DigitalOnboardingCreatePassFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * This dialog takes the most bindings of any helper shown: a customize dependency, the service
     * manager, analytics, and fresh progress and error dialog managers.
     */
    private SelfChallengeCustomizeDialog injectSelfChallengeCustomizeDialog2(SelfChallengeCustomizeDialog dialog) {
      // The dependency comes from a static accessor on SingletonCImpl that is called directly, not
      // through a provider's get(). Each injection receives whatever that accessor returns at the
      // time of the call.
      SelfChallengeCustomizeDialog_MembersInjector.injectSelfChallengeCustomizeDependency(dialog,
          SingletonCImpl.selfChallengeCustomizeDependency(singletonCImpl));
      SelfChallengeCustomizeDialog_MembersInjector.injectMoveServiceManager(dialog,
          (MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get());
      // The progress and error dialog managers are constructed here, not taken from the singleton.
      // They belong to this dialog alone.
      SelfChallengeCustomizeDialog_MembersInjector.injectProgressDialogManager(dialog, new ProgressDialogManager());
      SelfChallengeCustomizeDialog_MembersInjector.injectAnalyticsManager(dialog,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      SelfChallengeCustomizeDialog_MembersInjector.injectErrorDialogManager(dialog, new ErrorDialogManager());
      return dialog;
    }

    /**
     * The view receives the application context, not the activity context. So it can outlive the
     * fragment without holding the activity. It also means anything in it that needs an
     * activity-themed context will not get one from here. A new view is created on every call.
     */
    private HealthDeviceSelectionView healthDeviceSelectionView() {
      return new HealthDeviceSelectionView(
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));
    }

    /**
     * Only analytics is injected. Any other state the dialog needs must come from its arguments or
     * its own code.
     */
    private DistrictOptionDialog injectDistrictOptionDialog2(DistrictOptionDialog dialog) {
      DistrictOptionDialog_MembersInjector.injectAnalyticsManager(dialog,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return dialog;
    }

    private SelfChallengeHistoryFragment injectSelfChallengeHistoryFragment2(SelfChallengeHistoryFragment fragment) {
      SelfChallengeHistoryFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private AboutFragment injectAboutFragment2(AboutFragment fragment) {
      AboutFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The error dialog gets localization and HTML-text support, but no analytics. Its texts are
     * resolved through these two managers.
     */
    private ErrorDialogFragment injectErrorDialogFragment2(ErrorDialogFragment fragment) {
      ErrorDialogFragment_MembersInjector.injectLocalizationManager(fragment,
          (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      ErrorDialogFragment_MembersInjector.injectSupportHTMLTextManager(fragment,
          (SupportHTMLTextManager) SingletonCImpl.supportHTMLTextManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private SelfChallengeInfoParentDialogFragment injectSelfChallengeInfoParentDialogFragment2(
        SelfChallengeInfoParentDialogFragment fragment) {
      SelfChallengeInfoParentDialogFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private AccountDeletedErrorFragment injectAccountDeletedErrorFragment2(AccountDeletedErrorFragment fragment) {
      AccountDeletedErrorFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private ExceededTrackerConnectionErrorFragment injectExceededTrackerConnectionErrorFragment2(
        ExceededTrackerConnectionErrorFragment fragment) {
      ExceededTrackerConnectionErrorFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Analytics is set before the main dependency. Both are plain field assignments from the
     * singleton, and neither call reads the other's field here.
     */
    private SelfChallengeMainFragment injectSelfChallengeMainFragment2(SelfChallengeMainFragment fragment) {
      SelfChallengeMainFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      SelfChallengeMainFragment_MembersInjector.injectSelfChallengeMainDependency(fragment,
          SingletonCImpl.selfChallengeMainDependency(singletonCImpl));
      return fragment;
    }

    /**
     * This fragment mixes two injectors. The analytics field is set through
     * AccountDeletionWarningFragment's injector, and the remaining fields through its own.
     */
    private AccountDeletionConfirmFragment injectAccountDeletionConfirmFragment2(AccountDeletionConfirmFragment fragment) {
      // This call compiles only if AccountDeletionConfirmFragment is accepted where the warning
      // fragment's injector expects its type. The analytics field is therefore set by the warning
      // fragment's injector, not by a separate one for this class.
      AccountDeletionWarningFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      // The logout event manager and the biometric manager both come from the singleton. Events
      // posted here are seen by any other holder of the instances those providers return.
      AccountDeletionConfirmFragment_MembersInjector.injectLogoutEventManager(fragment,
          (LogoutEventManager) SingletonCImpl.logoutEventManagerProvider(singletonCImpl).get());
      // As elsewhere, the progress and error dialog managers are fresh per injection and are not
      // shared with other screens.
      AccountDeletionConfirmFragment_MembersInjector.injectProgressDialogManager(fragment, new ProgressDialogManager());
      AccountDeletionConfirmFragment_MembersInjector.injectErrorDialogManager(fragment, new ErrorDialogManager());
      AccountDeletionConfirmFragment_MembersInjector.injectBiometricManager(fragment,
          (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Progress and error managers are created before analytics is fetched. None of the three
     * assignments depends on another, so the order only fixes when each provider's get() runs.
     */
    private FillContactInfoFragment injectFillContactInfoFragment2(FillContactInfoFragment fragment) {
      FillContactInfoFragment_MembersInjector.injectProgressDialogManager(fragment, new ProgressDialogManager());
      FillContactInfoFragment_MembersInjector.injectErrorDialogManager(fragment, new ErrorDialogManager());
      FillContactInfoFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The reward-info dependency comes from a static accessor, like the customize and main
     * dependencies, and is not fetched through a provider.
     */
    private SelfChallengeRewardInfoFragment injectSelfChallengeRewardInfoFragment2(
        SelfChallengeRewardInfoFragment fragment) {
      SelfChallengeRewardInfoFragment_MembersInjector.injectSelfChallengeRewardInfoDependency(fragment,
          SingletonCImpl.selfChallengeRewardInfoDependency(singletonCImpl));
      SelfChallengeRewardInfoFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private AccountDeletionWarningFragment injectAccountDeletionWarningFragment2(AccountDeletionWarningFragment fragment) {
      AccountDeletionWarningFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private FindClinicsFragment injectFindClinicsFragment2(FindClinicsFragment fragment) {
      FindClinicsFragment_MembersInjector.injectAnalyticsManager(fragment,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return fragment;
    }

    private SelfChallengeRewardTutorialDialog injectSelfChallengeRewardTutorialDialog2(
        SelfChallengeRewardTutorialDialog dialog) {
      SelfChallengeRewardTutorialDialog_MembersInjector.injectAnalyticsManager(dialog,
          (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return dialog;
    }

    /**
     * Each public method is an override, so its signature is fixed by FragmentC. Removing one
     * breaks the interface, even when the body does nothing.
     */
    @Override
    public void injectFillContactInfoFragment(FillContactInfoFragment fragment) {
      injectFillContactInfoFragment2(fragment);
    }

    @Override
    public void injectMoveProgramDetailsFragment(MoveProgramDetailsFragment fragment) {
      injectMoveProgramDetailsFragment2(fragment);
    }

    @Override
    public void injectSetupTrackerV2Fragment(SetupTrackerV2Fragment fragment) {
      injectSetupTrackerV2Fragment2(fragment);
    }

    @Override
    public void injectSelfChallengeRewardInfoFragment(SelfChallengeRewardInfoFragment fragment) {
      injectSelfChallengeRewardInfoFragment2(fragment);
    }

    @Override
    public void injectSelfChallengeInfoParentDialogFragment(
        SelfChallengeInfoParentDialogFragment fragment) {
      injectSelfChallengeInfoParentDialogFragment2(fragment);
    }

    @Override
    public void injectSubmitOTPFragment(SubmitOTPFragment fragment) {
      injectSubmitOTPFragment2(fragment);
    }

    /**
     * The body is empty because nothing is injected into this dialog here. Calling it only meets
     * the FragmentC contract and leaves every field of the dialog untouched.
     */
    @Override
    public void injectSelfChallengeAbandoningDialog(SelfChallengeAbandoningDialog dialog) {
    }

    @Override
    public void injectCWSVerifyOTPFragment(CWSVerifyOTPFragment fragment) {
      injectCWSVerifyOTPFragment2(fragment);
    }

    @Override
    public void injectNotificationInboxOptionDialog(NotificationInboxOptionDialog dialog) {
      injectNotificationInboxOptionDialog2(dialog);
    }

    @Override
    public void injectAccountDeletionWarningFragment(AccountDeletionWarningFragment fragment) {
      injectAccountDeletionWarningFragment2(fragment);
    }

    @Override
    public void injectSelectRegionFragment(SelectRegionFragment fragment) {
      injectSelectRegionFragment2(fragment);
    }

    @Override
    public void injectUpgradePasswordFragment(UpgradePasswordFragment fragment) {
      injectUpgradePasswordFragment2(fragment);
    }

    @Override
    public void injectPdfViewFragment(PdfViewFragment fragment) {
      injectPdfViewFragment2(fragment);
    }

    @Override
    public void injectGoalRollOverDialogFragment(GoalRollOverDialogFragment fragment) {
      injectGoalRollOverDialogFragment2(fragment);
    }

    @Override
    public void injectExceededTrackerConnectionErrorFragment(
        ExceededTrackerConnectionErrorFragment fragment) {
      injectExceededTrackerConnectionErrorFragment2(fragment);
    }

    /**
     * Nothing is set on this dialog. Any field it expects from injection stays at its default
     * value.
     */
    @Override
    public void injectDashboardCustomiseDialog(DashboardCustomiseDialog dialog) {
    }

    @Override
    public void injectForceUnbindTrackerHalfModalDialog(ForceUnbindTrackerHalfModalDialog dialog) {
      injectForceUnbindTrackerHalfModalDialog2(dialog);
    }

    @Override
    public void injectSelfChallengeCustomizeDialog(SelfChallengeCustomizeDialog dialog) {
      injectSelfChallengeCustomizeDialog2(dialog);
    }

    @Override
    public void injectTrackerNotConnectedBottomDialog(TrackerNotConnectedBottomDialog dialog) {
      injectTrackerNotConnectedBottomDialog2(dialog);
    }

    @Override
    public void injectSelfChallengeStreakInfoFragment(SelfChallengeStreakInfoFragment fragment) {
      injectSelfChallengeStreakInfoFragment2(fragment);
    }

    @Override
    public void injectSelfChallengeRewardTutorialIntroDialog(
        SelfChallengeRewardTutorialIntroDialog dialog) {
      injectSelfChallengeRewardTutorialIntroDialog2(dialog);
    }

    @Override
    public void injectMemberOfferFragment(MemberOfferFragment fragment) {
      injectMemberOfferFragment2(fragment);
    }

    @Override
    public void injectBackgroundSyncDialog(BackgroundSyncDialog dialog) {
      injectBackgroundSyncDialog2(dialog);
    }

    /**
     * An empty injection. This fragment receives no members from this component.
     */
    @Override
    public void injectAccessSeeAllFragment(AccessSeeAllFragment fragment) {
    }

    @Override
    public void injectSignInSetupBiometricFragment(SignInSetupBiometricFragment fragment) {
      injectSignInSetupBiometricFragment2(fragment);
    }

    @Override
    public void injectAccountDuplicatedFragment(AccountDuplicatedFragment fragment) {
      injectAccountDuplicatedFragment2(fragment);
    }

    @Override
    public void injectAccountMergePasswordOTPFragment(AccountMergePasswordOTPFragment fragment) {
      injectAccountMergePasswordOTPFragment2(fragment);
    }

    @Override
    public void injectStaffAgentOnBoardingRewardFragment(StaffAgentOnBoardingRewardFragment fragment) {
      injectStaffAgentOnBoardingRewardFragment2(fragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment fragment) {
      injectSplashFragment2(fragment);
    }

    @Override
    public void injectSelectLanguageFragment(SelectLanguageFragment fragment) {
      injectSelectLanguageFragment2(fragment);
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment fragment) {
      injectOnBoardingFragment2(fragment);
    }

    @Override
    public void injectCreateAccountFragment(CreateAccountFragment fragment) {
      injectCreateAccountFragment2(fragment);
    }

    @Override
    public void injectChallengeCompletionProgramDialogFragment(
        ChallengeCompletionProgramDialogFragment fragment) {
      injectChallengeCompletionProgramDialogFragment2(fragment);
    }

    @Override
    public void injectTierCompleteDialog(TierCompleteDialog dialog) {
      injectTierCompleteDialog2(dialog);
    }

    @Override
    public void injectMoveProgramIntroDialogFragment(MoveProgramIntroDialogFragment fragment) {
      injectMoveProgramIntroDialogFragment2(fragment);
    }

    @Override
    public void injectAccountDeletionConfirmFragment(AccountDeletionConfirmFragment fragment) {
      injectAccountDeletionConfirmFragment2(fragment);
    }

    @Override
    public void injectDiagnosticInAppFormFragment(DiagnosticInAppFormFragment fragment) {
      injectDiagnosticInAppFormFragment2(fragment);
    }

    @Override
    public void injectForgotUserNameSucessFragment(ForgotUserNameSucessFragment fragment) {
      injectForgotUserNameSucessFragment2(fragment);
    }

    @Override
    public void injectChallengeCompletionExceedLimitFragment(
        ChallengeCompletionExceedLimitFragment fragment) {
      injectChallengeCompletionExceedLimitFragment2(fragment);
    }

    /**
     * No fields are injected here. Callers that rely on this method to prepare the fragment get no
     * setup from it.
     */
    @Override
    public void injectPasswordSecuredMainFragment(PasswordSecuredMainFragment fragment) {
    }

    @Override
    public void injectSelfChallengeHistoryFragment(SelfChallengeHistoryFragment fragment) {
      injectSelfChallengeHistoryFragment2(fragment);
    }

    @Override
    public void injectVerifyStaffOrAgentFragment(VerifyStaffOrAgentFragment fragment) {
      injectVerifyStaffOrAgentFragment2(fragment);
    }

    /**
     * An empty body. The override must exist because FragmentC declares it.
     */
    @Override
    public void injectExploreSelfSetRewardFragment(ExploreSelfSetRewardFragment fragment) {
    }

    @Override
    public void injectLogoutDialog(LogoutDialog dialog) {
      injectLogoutDialog2(dialog);
    }

    @Override
    public void injectSettingFragment(SettingFragment fragment) {
      injectSettingFragment2(fragment);
    }

    @Override
    public void injectSwitchToMarketChallengeDialog(SwitchToMarketChallengeDialog dialog) {
      injectSwitchToMarketChallengeDialog2(dialog);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
      injectChangePasswordFragment2(fragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment fragment) {
      injectDashboardFragment2(fragment);
    }

    @Override
    public void injectChangeProfileDialog(ChangeProfileDialog dialog) {
      injectChangeProfileDialog2(dialog);
    }

    @Override
    public void injectCreateAccountSuccessFragment(CreateAccountSuccessFragment fragment) {
      injectCreateAccountSuccessFragment2(fragment);
    }

    @Override
    public void injectCWSOTPMethodFragment(CWSOTPMethodFragment fragment) {
      injectCWSOTPMethodFragment2(fragment);
    }

    @Override
    public void injectVerifyEmailQuitDialogFragment(VerifyEmailQuitDialogFragment fragment) {
      injectVerifyEmailQuitDialogFragment2(fragment);
    }

    @Override
    public void injectDistrictOptionDialog(DistrictOptionDialog dialog) {
      injectDistrictOptionDialog2(dialog);
    }

    @Override
    public void injectBaseFragment(BaseFragment fragment) {
      injectBaseFragment2(fragment);
    }

    @Override
    public void injectRegisterBiometricVerifyOTPFragment(RegisterBiometricVerifyOTPFragment fragment) {
      injectRegisterBiometricVerifyOTPFragment2(fragment);
    }

    @Override
    public void injectWarningConnectTrackerLimitedDialog(WarningConnectTrackerLimitedDialog dialog) {
      injectWarningConnectTrackerLimitedDialog2(dialog);
    }

    @Override
    public void injectSelfChallengeSetupDialog(SelfChallengeSetupDialog dialog) {
      injectSelfChallengeSetupDialog2(dialog);
    }

    /**
     * Views created inside a fragment get their own builder. That builder is seeded with this
     * fragment's whole ancestor chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // All four components are passed in. A view component can then reach singleton, retained,
      // activity and fragment bindings without looking them up again.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChallengeDetailFragment(ChallengeDetailFragment fragment) {
      injectChallengeDetailFragment2(fragment);
    }

    @Override
    public void injectVerifyOTPFragment(VerifyOTPFragment fragment) {
      injectVerifyOTPFragment2(fragment);
    }

    @Override
    public void injectAboutFragment(AboutFragment fragment) {
      injectAboutFragment2(fragment);
    }

    /**
     * Left empty. This fragment receives no injected members here.
     */
    @Override
    public void injectStepDiagnosticDetailFragment(StepDiagnosticDetailFragment fragment) {
    }

    /**
     * No members are set for this dialog. The method exists only because FragmentC declares it.
     */
    @Override
    public void injectDashboardConnectTrackerDialog(DashboardConnectTrackerDialog dialog) {
    }

    @Override
    public void injectAppFragment(AppFragment fragment) {
      injectAppFragment2(fragment);
    }

    @Override
    public void injectAccountMergeInfoFragment(AccountMergeInfoFragment fragment) {
      injectAccountMergeInfoFragment2(fragment);
    }

    @Override
    public void injectAlreadyConnectTrackerDialog(AlreadyConnectTrackerDialog dialog) {
      injectAlreadyConnectTrackerDialog2(dialog);
    }

    @Override
    public void injectStepHistoryFragment(StepHistoryFragment fragment) {
      injectStepHistoryFragment2(fragment);
    }

    @Override
    public void injectBirthdayRewardFragment(BirthdayRewardFragment fragment) {
      injectBirthdayRewardFragment2(fragment);
    }

    @Override
    public void injectMyPolicyNonMemberFragment(MyPolicyNonMemberFragment fragment) {
      injectMyPolicyNonMemberFragment2(fragment);
    }

    @Override
    public void injectVerifySuccessFragment(VerifySuccessFragment fragment) {
      injectVerifySuccessFragment2(fragment);
    }

    @Override
    public void injectCompletionBadgeDialogFragment(CompletionBadgeDialogFragment fragment) {
      injectCompletionBadgeDialogFragment2(fragment);
    }
  }
}
