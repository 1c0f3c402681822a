/*
 * Declares the dependency-injection component tree that Dagger and Hilt use for this Android app.
 * It has one root component for the application and nested subcomponents for activity-retained,
 * activity, fragment, view, view-with-fragment, service and ViewModel lifetimes. Small builder
 * modules do the wiring: each one names a child in its subcomponents attribute and binds a library
 * builder type to that child's Builder, and the parent that installs the module owns the child.
 * The chain runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to
 * ActivityC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * child can only be built from a live parent, so the root has to exist before anything below it.
 */
package com.teldelor.move5.application;

import com.teldelor.move.app.BaseFragment_GeneratedInjector;
import com.teldelor.move5.application.common.AppFragment_GeneratedInjector;
import com.teldelor.move5.application.notification.MoveNotificationReceivedHandlerEntryPoint;
import com.teldelor.move5.application.ui.change_password.ChangePassswordActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.change_password.ChangePasswordFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.main.MainActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.AccessActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.AccessSeeAllFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.BillingOptionDialog_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.DistrictOptionDialog_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.FindClinicsActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.FindClinicsFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.MovePlusFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.MyHealthFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.moveplus.MyHealthMedicalCardActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.pdfviewer.PdfViewFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.splash.SplashFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionFragment_GeneratedInjector;
import com.teldelor.move5.application.ui.webview.WebViewActivity_GeneratedInjector;
import com.teldelor.move5.application.ui.webview.WebViewFragment_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergeActivity_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergeChangePasswordFragment_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergeInfoFragment_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergePasswordOTPFragment_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergeSuccessDialog_GeneratedInjector;
import com.teldelor.newmove.account_merge.AccountMergeVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.activity.AboutActivity_GeneratedInjector;
import com.teldelor.newmove.activity.CaloriesHistoryActivity_GeneratedInjector;
import com.teldelor.newmove.activity.HelpCentreActivity_GeneratedInjector;
import com.teldelor.newmove.activity.MoveProgramDetailsActivity_GeneratedInjector;
import com.teldelor.newmove.activity.SelectionActivity_GeneratedInjector;
import com.teldelor.newmove.activity.SetupTrackerActivity_GeneratedInjector;
import com.teldelor.newmove.activity.SplashScreenActivity_GeneratedInjector;
import com.teldelor.newmove.activity.StepHistoryActivity_GeneratedInjector;
import com.teldelor.newmove.activity.TNCActivity_GeneratedInjector;
import com.teldelor.newmove.activity.WelcomeActivity_GeneratedInjector;
import com.teldelor.newmove.activity.base.BaseActivity_GeneratedInjector;
import com.teldelor.newmove.activity.challenge.ChallengeDetailActivity_GeneratedInjector;
import com.teldelor.newmove.activity.lead_gen.LeadGenTermsActivity_GeneratedInjector;
import com.teldelor.newmove.activity.lead_gen.LeadGenWebViewActivity_GeneratedInjector;
import com.teldelor.newmove.activity.lead_gen.MyHealthLeadGenTermsActivity_GeneratedInjector;
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity_GeneratedInjector;
import com.teldelor.newmove.activity.move_plus.MovePlusActivity_GeneratedInjector;
import com.teldelor.newmove.activity.my_health.HealthWellnessActivity_GeneratedInjector;
import com.teldelor.newmove.activity.my_health.HealthWellnessContactDialog_GeneratedInjector;
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity_GeneratedInjector;
import com.teldelor.newmove.activity.verify_staff_or_agent.VerifyStaffOrAgentActivity_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.PasswordSecureActivity_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.PasswordSecuredMainFragment_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorDialog_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment_GeneratedInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.biometric.InAppBiometricOTPActivity_GeneratedInjector;
import com.teldelor.newmove.delete_account.AccountDeletedErrorFragment_GeneratedInjector;
import com.teldelor.newmove.delete_account.AccountDeletionActivity_GeneratedInjector;
import com.teldelor.newmove.delete_account.AccountDeletionConfirmFragment_GeneratedInjector;
import com.teldelor.newmove.delete_account.AccountDeletionWarningFragment_GeneratedInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordDetailFragment_GeneratedInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordErrorDialog_GeneratedInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordFragment_GeneratedInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameReachLimitErrorDialog_GeneratedInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameSucessFragment_GeneratedInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.about.AboutFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.admin.AdminActivity_GeneratedInjector;
import com.teldelor.newmove.fragment.admin.AdminAnalyticsLogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.admin.AdminApiLogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.admin.AdminFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.admin.AdminRemoteTrackerLogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.badge_list.BadgeListFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.birthday_event.BirthdayBadgeFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge.ChallengeJoinAckDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge.TrackerAlreadyJoinedFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge.TrackerNotConnectedBottomDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.exceed_limit.ChallengeCompletionExceedLimitFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.momo_benefit.MomoChallengeCompletedBenefitFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.dashboard.DashboardFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.dashboard.TerminatedDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.dashboards.DashboardConnectTrackerDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.help_centre.HelpCentreFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInstructionDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeySuccessFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyTypeDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.select_city.SelectCityFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.select_language.SelectLanguageFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.select_region.SelectRegionFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeAbandoningDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeCustomizeDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeHistoryFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeInfoParentDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeMainFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeRewardInfoFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeSetupDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeStreakInfoFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.StreakCompleteDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.SwitchToMarketChallengeDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.TierCompleteDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.ChangeLanguageDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.ChangeProfileDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.LogoutDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.NotificationToggleDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.PaymentOptionDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.SettingFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.SettingInfoMessageDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.dialog.VerifyStaffOrAgentDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.AlreadyConnectedErrorDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Fragment_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.AlreadyConnectTrackerDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerHalfModalDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerSucessDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.ExceededTrackerConnectionErrorFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.WarningConnectTrackerLimitedDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.step_detail.DiagnosticInAppFormFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticDetailFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.step_detail.StepHistoryFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.tnc.TNCFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialIntroDialog_GeneratedInjector;
import com.teldelor.newmove.fragment.verify_email.VerifyEmailQuitDialogFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentFragment_GeneratedInjector;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentVerifyOtpFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSForgotPasswordSuccessFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSForgotPasswordVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSOTPMethodFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSSignInFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSUpgradePasswordFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.CWSVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.MyPolicyMemberFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.MyPolicyNonMemberFragment_GeneratedInjector;
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragment_GeneratedInjector;
import com.teldelor.newmove.notification_inbox.NotificationInboxFragment_GeneratedInjector;
import com.teldelor.newmove.notification_inbox.NotificationInboxOptionDialog_GeneratedInjector;
import com.teldelor.newmove.on_boarding.OnBoardingFragment_GeneratedInjector;
import com.teldelor.newmove.rewards.RewardIntroDialog_GeneratedInjector;
import com.teldelor.newmove.rewards.RewardMainFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.dialog.CreateAccountUserIdentityDialog_GeneratedInjector;
import com.teldelor.newmove.sign_in.dialog.LanguageSelectDialog_GeneratedInjector;
import com.teldelor.newmove.sign_in.dialog.MoveEligiblePolicyDialog_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.AccountDuplicatedFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.AccountIdentifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.ActivateMoveFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.CreateAccountFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.CreateAccountSuccessFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.DigitalOnboardingCreatePassFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.MemberOfferFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterVerifyOTPFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.SignInBiometricOTPMethodFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.SignInFragment_GeneratedInjector;
import com.teldelor.newmove.sign_in.fragment.SignInSetupBiometricFragment_GeneratedInjector;
import com.teldelor.newmove.staff_activation.OnBoardStaffActivationRewardActivity_GeneratedInjector;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentOnBoardingRewardFragment_GeneratedInjector;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentThankYouFragment_GeneratedInjector;
import com.teldelor.newmove.update_contact.FillContactInfoFragment_GeneratedInjector;
import com.teldelor.newmove.update_contact.UpdateContactInfoActivity_GeneratedInjector;
import com.teldelor.newmove.update_contact.VerifyContactWithOtpFragment_GeneratedInjector;
import com.teldelor.newmove.widget.ErrorDialogFragment_GeneratedInjector;
import com.teldelor.newmove.widget.InstructionDialogFragment_GeneratedInjector;
import com.teldelor.newmove.widget.LocalizationHTMLTextView_GeneratedInjector;
import com.teldelor.newmove.widget.MoveToolBar_GeneratedInjector;
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator_GeneratedInjector;
import com.teldelor.survey_monkey.NPSSurveyActivity_GeneratedInjector;
import com.teldelor.survey_monkey.SurveyMessageDialog_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder for all component and module types, with no fields or methods of its own. Qualified names
 * such as MoveApplication_HiltComponents.SingletonC are how these nested types are reached, so
 * renaming this class or moving a nested type out of it changes those names.
 */
public final class MoveApplication_HiltComponents {
  /**
   * Naming ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module, which here is only FragmentC, and gives that parent access to
   * ViewWithFragmentC.Builder. DisableInstallInCheck lets the module exist without an InstallIn
   * annotation, so it is attached only by being listed in a component's modules.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds maps the library type ViewWithFragmentComponentBuilder onto the concrete
     * ViewWithFragmentC.Builder with no factory code. Inside FragmentC, any request for the
     * general builder type then gets the builder for this child. If this binding is removed, that
     * type is left unbound, and Dagger rejects any component graph that requests it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Uses the same pattern for fragments. ActivityC is the only component that lists this module,
   * so every FragmentC is built inside one activity's component and can see that activity's scoped
   * bindings, along with everything from the retained and singleton levels above it.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets code that holds only the library FragmentComponentBuilder type get a builder that
     * produces FragmentC. Without this binding, the fragment builder entry point that ActivityC
     * implements would have nothing to hand out.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, the only component that installs this module. Views served
   * by ViewC therefore see activity bindings but never fragment-scoped ones. This is the
   * difference from ViewWithFragmentC, which hangs under FragmentC instead.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC.Builder, so a request for the library type inside
     * ActivityC produces a ViewC. This binding is what ties the view builder entry point on
     * ActivityC to this specific child.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Carries no subcomponents entry and declares no methods, so it contributes no bindings and
   * opens no child to any component that installs it.
   */
  @dagger.Module
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, the only component that lists this module.
   * Activity components therefore sit below the retained component, not directly under the root.
   * Each ActivityC built from the same retained parent shares that parent's scoped instances and
   * still gets its own ActivityScoped ones.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder inside ActivityRetainedC. The activity
     * builder entry point that ActivityRetainedC implements relies on this type being bound, so
     * removing the binding breaks the path from retained component to activity component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, this makes ActivityRetainedC a direct child of the application root.
   * It is one of only two branches that leave the root; the other is the service branch.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto ActivityRetainedC.Builder within the root. This
     * is what the root's retained-builder entry point resolves to when a retained component is
     * requested.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a second direct child of the root. A service component therefore sees singleton
   * bindings and its own scope, but nothing from the retained, activity, fragment or view branch.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder onto ServiceC.Builder inside SingletonC.
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which the root implements,
     * reaches service builders through this library type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the tree. It is the only type here annotated with Component; every other component is
   * a Subcomponent and can be reached only by walking down from an instance of this one.
   * ApplicationContextModule supplies the application Context binding. The two builder modules
   * open the retained and service branches. Singleton means a binding with that scope gets one
   * instance per SingletonC, shared by every descendant. The implemented interfaces add the
   * application injector, a notification-handler entry point, a fragment-context flag entry point
   * and builder entry points for retained and service components. Every method from all of them
   * must be satisfiable here.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MoveApplication_GeneratedInjector,
      MoveNotificationReceivedHandlerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Serves activities under ActivityScoped, with FragmentC and ViewC as children. Because this
   * class implements every listed activity injector, including BaseActivity_GeneratedInjector, it
   * has to satisfy every dependency those interfaces ask for, and a single missing binding rejects
   * the whole component. The ActivityEntryPoint and ActivityCreatorEntryPoint give the library a
   * way to reach ViewModel factory inputs from an activity. The two builder entry points give the
   * fragment and view managers access to the builders bound by the installed modules.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ChangePassswordActivity_GeneratedInjector,
      DeviceSelectionActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AccessActivity_GeneratedInjector,
      FindClinicsActivity_GeneratedInjector,
      MyHealthMedicalCardActivity_GeneratedInjector,
      VerifyEmailActivity_GeneratedInjector,
      WearableSelectionActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      AccountMergeActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      CaloriesHistoryActivity_GeneratedInjector,
      HelpCentreActivity_GeneratedInjector,
      MoveProgramDetailsActivity_GeneratedInjector,
      SelectionActivity_GeneratedInjector,
      SetupTrackerActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      StepHistoryActivity_GeneratedInjector,
      TNCActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ChallengeDetailActivity_GeneratedInjector,
      LeadGenTermsActivity_GeneratedInjector,
      LeadGenWebViewActivity_GeneratedInjector,
      MyHealthLeadGenTermsActivity_GeneratedInjector,
      LinkMoveKeyInAppActivity_GeneratedInjector,
      MovePlusActivity_GeneratedInjector,
      HealthWellnessActivity_GeneratedInjector,
      SelfChallengeMainActivity_GeneratedInjector,
      VerifyStaffOrAgentActivity_GeneratedInjector,
      PasswordSecureActivity_GeneratedInjector,
      InAppBiometricOTPActivity_GeneratedInjector,
      AccountDeletionActivity_GeneratedInjector,
      AdminActivity_GeneratedInjector,
      OnBoardStaffActivationRewardActivity_GeneratedInjector,
      UpdateContactInfoActivity_GeneratedInjector,
      NPSSurveyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Subcomponent.Builder marks this as the way ActivityC is constructed. By extending
    // ActivityComponentBuilder it takes on that interface's methods, and the Binds in
    // ActivityCBuilderModule exposes it under that library type rather than this name.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Serves fragments and dialog fragments under FragmentScoped, with ViewWithFragmentC as its only
   * child. It sits below ActivityC, so scoped objects differ by level. Suppose DashboardFragment
   * and SettingFragment both request an ActivityScoped object in the same host activity: both
   * receive one shared instance. If they each request a FragmentScoped object, they receive two
   * separate instances, one per FragmentC. BaseFragment_GeneratedInjector and
   * AppFragment_GeneratedInjector are implemented here together with the concrete screens.
   * FragmentEntryPoint exposes ViewModel factory inputs for fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      AppFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      DeviceSelectionFragment_GeneratedInjector,
      AccessSeeAllFragment_GeneratedInjector,
      BillingOptionDialog_GeneratedInjector,
      DistrictOptionDialog_GeneratedInjector,
      FindClinicsFragment_GeneratedInjector,
      MovePlusFragment_GeneratedInjector,
      MyHealthFragment_GeneratedInjector,
      PdfViewFragment_GeneratedInjector,
      RemoteTrackerFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SubmitOTPFragment_GeneratedInjector,
      VerifyEmailFragment_GeneratedInjector,
      VerifySuccessFragment_GeneratedInjector,
      WearableSelectionFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      AccountMergeChangePasswordFragment_GeneratedInjector,
      AccountMergeInfoFragment_GeneratedInjector,
      AccountMergePasswordOTPFragment_GeneratedInjector,
      AccountMergeSuccessDialog_GeneratedInjector,
      AccountMergeVerifyOTPFragment_GeneratedInjector,
      HealthWellnessContactDialog_GeneratedInjector,
      OTPMethodFragment_GeneratedInjector,
      PasswordSecuredMainFragment_GeneratedInjector,
      UpgradePasswordErrorDialog_GeneratedInjector,
      UpgradePasswordFragment_GeneratedInjector,
      UpgradePasswordSuccessFragment_GeneratedInjector,
      VerifyOTPFragment_GeneratedInjector,
      AccountDeletedErrorFragment_GeneratedInjector,
      AccountDeletionConfirmFragment_GeneratedInjector,
      AccountDeletionWarningFragment_GeneratedInjector,
      ForgotPasswordDetailFragment_GeneratedInjector,
      ForgotPasswordErrorDialog_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      ForgotPasswordVerifyOTPFragment_GeneratedInjector,
      ForgotUserNameReachLimitErrorDialog_GeneratedInjector,
      ForgotUserNameSucessFragment_GeneratedInjector,
      ForgotUserNameVerifyOTPFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AdminAnalyticsLogFragment_GeneratedInjector,
      AdminApiLogFragment_GeneratedInjector,
      AdminFragment_GeneratedInjector,
      AdminRemoteTrackerLogFragment_GeneratedInjector,
      BadgeDetailFragment_GeneratedInjector,
      BadgeListFragment_GeneratedInjector,
      BirthdayBadgeFragment_GeneratedInjector,
      BirthdayRewardFragment_GeneratedInjector,
      CaloriesHistoryFragment_GeneratedInjector,
      ChallengeDetailFragment_GeneratedInjector,
      ChallengeJoinAckDialog_GeneratedInjector,
      TrackerAlreadyJoinedFragment_GeneratedInjector,
      TrackerNotConnectedBottomDialog_GeneratedInjector,
      CompletionBadgeDialogFragment_GeneratedInjector,
      ChallengeCompletionExceedLimitFragment_GeneratedInjector,
      ChallengeCompletionLoseDialogFragment_GeneratedInjector,
      MomoChallengeCompletedBenefitFragment_GeneratedInjector,
      ChallengeCompletionProgramDialogFragment_GeneratedInjector,
      ChallengeCompletionProgramRewardDialogFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      TerminatedDialogFragment_GeneratedInjector,
      DashboardConnectTrackerDialog_GeneratedInjector,
      DashboardCustomiseDialog_GeneratedInjector,
      GoalRollOverDialogFragment_GeneratedInjector,
      HealthDeviceSelectionFragment_GeneratedInjector,
      HelpCentreFragment_GeneratedInjector,
      LeadGenTermsFragment_GeneratedInjector,
      LinkMoveKeyFragment_GeneratedInjector,
      LinkMoveKeyInstructionDialogFragment_GeneratedInjector,
      LinkMoveKeySuccessFragment_GeneratedInjector,
      LinkMoveKeyTypeDialog_GeneratedInjector,
      MoveProgramIntroDialogFragment_GeneratedInjector,
      MoveProgramDetailsFragment_GeneratedInjector,
      RedeemTrackerFragment_GeneratedInjector,
      SelectCityFragment_GeneratedInjector,
      SelectLanguageFragment_GeneratedInjector,
      SelectRegionFragment_GeneratedInjector,
      SelfChallengeAbandoningDialog_GeneratedInjector,
      SelfChallengeCustomizeDialog_GeneratedInjector,
      SelfChallengeHistoryFragment_GeneratedInjector,
      SelfChallengeInfoParentDialogFragment_GeneratedInjector,
      SelfChallengeMainFragment_GeneratedInjector,
      SelfChallengeRewardInfoFragment_GeneratedInjector,
      SelfChallengeSetupDialog_GeneratedInjector,
      SelfChallengeStreakInfoFragment_GeneratedInjector,
      StreakCompleteDialog_GeneratedInjector,
      SwitchToMarketChallengeDialog_GeneratedInjector,
      TierCompleteDialog_GeneratedInjector,
      ExploreSelfSetRewardFragment_GeneratedInjector,
      BiometricToggleDialog_GeneratedInjector,
      ChangeLanguageDialog_GeneratedInjector,
      ChangeProfileDialog_GeneratedInjector,
      LogoutDialog_GeneratedInjector,
      NotificationToggleDialog_GeneratedInjector,
      PaymentOptionDialog_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SettingInfoMessageDialog_GeneratedInjector,
      VerifyStaffOrAgentDialog_GeneratedInjector,
      BackgroundSyncDialog_GeneratedInjector,
      AlreadyConnectedErrorDialogFragment_GeneratedInjector,
      SetupTrackerV2Fragment_GeneratedInjector,
      AlreadyConnectTrackerDialog_GeneratedInjector,
      ForceUnbindTrackerHalfModalDialog_GeneratedInjector,
      ForceUnbindTrackerSucessDialog_GeneratedInjector,
      ExceededTrackerConnectionErrorFragment_GeneratedInjector,
      WarningConnectTrackerLimitedDialog_GeneratedInjector,
      DiagnosticInAppFormFragment_GeneratedInjector,
      StepDiagnosticDetailFragment_GeneratedInjector,
      StepDiagnosticFragment_GeneratedInjector,
      StepHistoryFragment_GeneratedInjector,
      TNCFragment_GeneratedInjector,
      SelfChallengeRewardTutorialDialog_GeneratedInjector,
      SelfChallengeRewardTutorialIntroDialog_GeneratedInjector,
      VerifyEmailQuitDialogFragment_GeneratedInjector,
      VerifyStaffOrAgentFragment_GeneratedInjector,
      VerifyStaffOrAgentVerifyOtpFragment_GeneratedInjector,
      CWSForgotPasswordSuccessFragment_GeneratedInjector,
      CWSForgotPasswordVerifyOTPFragment_GeneratedInjector,
      CWSOTPMethodFragment_GeneratedInjector,
      CWSSignInFragment_GeneratedInjector,
      CWSUpgradePasswordFragment_GeneratedInjector,
      CWSVerifyOTPFragment_GeneratedInjector,
      MyPolicyMemberFragment_GeneratedInjector,
      MyPolicyNonMemberFragment_GeneratedInjector,
      MyPolicyRoutingFragment_GeneratedInjector,
      NotificationInboxFragment_GeneratedInjector,
      NotificationInboxOptionDialog_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector,
      RewardIntroDialog_GeneratedInjector,
      RewardMainFragment_GeneratedInjector,
      CreateAccountUserIdentityDialog_GeneratedInjector,
      LanguageSelectDialog_GeneratedInjector,
      MoveEligiblePolicyDialog_GeneratedInjector,
      AccountDuplicatedFragment_GeneratedInjector,
      AccountIdentifyOTPFragment_GeneratedInjector,
      ActivateMoveFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      CreateAccountSuccessFragment_GeneratedInjector,
      DigitalOnboardingCreatePassFragment_GeneratedInjector,
      MemberOfferFragment_GeneratedInjector,
      RegisterBiometricFragment_GeneratedInjector,
      RegisterBiometricVerifyOTPFragment_GeneratedInjector,
      RegisterVerifyOTPFragment_GeneratedInjector,
      SignInBiometricOTPMethodFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignInSetupBiometricFragment_GeneratedInjector,
      StaffAgentOnBoardingRewardFragment_GeneratedInjector,
      StaffAgentThankYouFragment_GeneratedInjector,
      FillContactInfoFragment_GeneratedInjector,
      VerifyContactWithOtpFragment_GeneratedInjector,
      ErrorDialogFragment_GeneratedInjector,
      InstructionDialogFragment_GeneratedInjector,
      SurveyMessageDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC, reached through the FragmentComponentBuilder binding. It extends the
    // library interface, so whatever that interface declares is what a caller must supply before a
    // fragment component can be built.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views created inside a fragment under ViewScoped. It implements no app-specific
   * injector, only the library marker and GeneratedComponent. It lists no modules, so it has no
   * children, and every binding it can provide comes from FragmentC or components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. The binding in ViewWithFragmentCBuilderModule exposes it as
     * ViewWithFragmentComponentBuilder inside FragmentC, which is the only place it can be
     * obtained.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Serves the three custom views whose injectors are listed here, under ViewScoped and directly
   * below ActivityC. A view injected through this component cannot receive FragmentScoped objects,
   * even when it is shown inside a fragment. ViewScoped also gives one instance per component
   * instance, so two views that each get their own ViewC receive two separate ViewScoped objects.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements LocalizationHTMLTextView_GeneratedInjector,
      MoveToolBar_GeneratedInjector,
      MoveBottomNavigator_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, exposed as ViewComponentBuilder by ViewCBuilderModule inside ActivityC.
     * It extends the library builder interface and adds no methods of its own.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds ViewModel-level bindings under ViewModelScoped. A binding with that scope gets one
   * instance per ViewModelC. ViewModelFactoriesEntryPoint is the hook through which
   * HiltViewModelFactory looks up ViewModel providers from this component. No modules are listed,
   * so it has no children.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ViewModelC. It extends ViewModelComponentBuilder and declares nothing further.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Middle layer between the root and activities, under ActivityRetainedScoped, with ActivityC as
   * its only child. When an activity is recreated while this component is kept, the new ActivityC
   * sees the same retained-scoped instances but gets fresh ActivityScoped ones.
   * ActivityComponentBuilderEntryPoint lets ActivityComponentManager get the ActivityC builder
   * from here. The lifecycle entry point exposes the retained lifecycle object.
   */
  @Subcomponent(
      modules = ActivityCBuilderModule.class
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityRetainedC. ActivityRetainedCBuilderModule exposes it inside SingletonC
     * under the ActivityRetainedComponentBuilder type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Serves services under ServiceScoped, directly below the root. It implements no app-specific
   * injector and lists no modules, so it adds no children, and every binding it can supply comes
   * from SingletonC.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder for ServiceC. ServiceCBuilderModule exposes it as ServiceComponentBuilder in the
     * root, which is where the service builder entry point finds it.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
