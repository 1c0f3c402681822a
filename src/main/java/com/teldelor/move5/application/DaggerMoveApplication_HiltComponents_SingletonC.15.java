package com.teldelor.move5.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragment;
import com.teldelor.move5.application.ui.moveplus.BillingOptionDialog;
import com.teldelor.move5.application.ui.moveplus.FindClinicsFragment;
import com.teldelor.move5.application.ui.moveplus.MovePlusFragment;
import com.teldelor.move5.application.ui.moveplus.MyHealthFragment;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragment;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragment;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionFragment;
import com.teldelor.move5.application.ui.webview.WebViewFragment;
import com.teldelor.newmove.account_merge.AccountMergeChangePasswordFragment;
import com.teldelor.newmove.account_merge.AccountMergeSuccessDialog;
import com.teldelor.newmove.account_merge.AccountMergeVerifyOTPFragment;
import com.teldelor.newmove.activity.my_health.HealthWellnessContactDialog;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment;
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorDialog;
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment;
import com.teldelor.newmove.delete_account.AccountDeletedErrorFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordDetailFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordErrorDialog;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordVerifyOTPFragment;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameReachLimitErrorDialog;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameVerifyOTPFragment;
import com.teldelor.newmove.fragment.admin.AdminAnalyticsLogFragment;
import com.teldelor.newmove.fragment.admin.AdminApiLogFragment;
import com.teldelor.newmove.fragment.admin.AdminFragment;
import com.teldelor.newmove.fragment.admin.AdminRemoteTrackerLogFragment;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragment;
import com.teldelor.newmove.fragment.badge_list.BadgeListFragment;
import com.teldelor.newmove.fragment.birthday_event.BirthdayBadgeFragment;
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryFragment;
import com.teldelor.newmove.fragment.challenge.ChallengeJoinAckDialog;
import com.teldelor.newmove.fragment.challenge.TrackerAlreadyJoinedFragment;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.momo_benefit.MomoChallengeCompletedBenefitFragment;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardDialogFragment;
import com.teldelor.newmove.fragment.dashboard.TerminatedDialogFragment;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionFragment;
import com.teldelor.newmove.fragment.help_centre.HelpCentreFragment;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInstructionDialogFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeySuccessFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyTypeDialog;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerFragment;
import com.teldelor.newmove.fragment.select_city.SelectCityFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeMainFragment;
import com.teldelor.newmove.fragment.self_challenge.StreakCompleteDialog;
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog;
import com.teldelor.newmove.fragment.setting.ChangeLanguageDialog;
import com.teldelor.newmove.fragment.setting.NotificationToggleDialog;
import com.teldelor.newmove.fragment.setting.PaymentOptionDialog;
import com.teldelor.newmove.fragment.setting.SettingInfoMessageDialog;
import com.teldelor.newmove.fragment.setting.dialog.VerifyStaffOrAgentDialog;
import com.teldelor.newmove.fragment.setup_tracker.AlreadyConnectedErrorDialogFragment;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerSucessDialog;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticFragment;
import com.teldelor.newmove.fragment.tnc.TNCFragment;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentVerifyOtpFragment;
import com.teldelor.newmove.my_policy.CWSForgotPasswordSuccessFragment;
import com.teldelor.newmove.my_policy.CWSForgotPasswordVerifyOTPFragment;
import com.teldelor.newmove.my_policy.CWSSignInFragment;
import com.teldelor.newmove.my_policy.CWSUpgradePasswordFragment;
import com.teldelor.newmove.my_policy.MyPolicyMemberFragment;
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragment;
import com.teldelor.newmove.notification_inbox.NotificationInboxFragment;
import com.teldelor.newmove.rewards.RewardIntroDialog;
import com.teldelor.newmove.rewards.RewardMainFragment;
import com.teldelor.newmove.sign_in.dialog.CreateAccountUserIdentityDialog;
import com.teldelor.newmove.sign_in.dialog.LanguageSelectDialog;
import com.teldelor.newmove.sign_in.dialog.MoveEligiblePolicyDialog;
import com.teldelor.newmove.sign_in.fragment.AccountIdentifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.ActivateMoveFragment;
import com.teldelor.newmove.sign_in.fragment.DigitalOnboardingCreatePassFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterVerifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.SignInBiometricOTPMethodFragment;
import com.teldelor.newmove.sign_in.fragment.SignInFragment;
import com.teldelor.newmove.staff_activation.fragment.StaffAgentThankYouFragment;
import com.teldelor.newmove.update_contact.VerifyContactWithOtpFragment;
import com.teldelor.newmove.widget.ErrorDialogFragment;
import com.teldelor.newmove.widget.InstructionDialogFragment;
import com.teldelor.survey_monkey.SurveyMessageDialog;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the builders and implementations for each component level. The chain runs singleton,
 * activity-retained, activity, fragment, then view-with-fragment. ViewC hangs off the activity,
 * ViewModelC off the retained component, and ServiceC off the singleton. Each child stores
 * references to its parent instances, so objects held by a parent are seen by all of its children.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

  /**
   * Collects the fragment that seeds a FragmentC. Parent components come from the constructor;
   * only the fragment is set through the fluent setter, which returns this for chaining.
   */
  private static final class FragmentCBuilder implements MoveApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Parent components are fixed at construction. Every FragmentCImpl built here shares the same
     * singleton, retained and activity instances, which is how fragment bindings reach their
     * activity's objects.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // The fragment goes through Preconditions.b before it is stored. build() checks separately
      // that a value was supplied at all. Calling this setter twice keeps only the last fragment.
      this.fragment = Preconditions.b(fragment);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.FragmentC build() {
      // build() throws an IllegalStateException naming Fragment if fragment(...) was never called,
      // so a FragmentC is never created without its host fragment. Calling build() again returns a
      // new component that shares the same parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views attached directly to an activity. It carries no fragment component, so a
   * view built here sees only activity, retained and singleton bindings.
   */
  private static final class ViewCBuilder implements MoveApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.b(view);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.ViewC build() {
      // Same requirement check as the other builders: a view must be set before build(), otherwise
      // an IllegalStateException naming View is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Seeds the component for one view model. It takes only the singleton and activity-retained
   * parents and no activity, so bindings resolved here cannot depend on an Activity instance or on
   * anything held by ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements MoveApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is stored after Preconditions.b. Repeated calls overwrite it, and build() uses
      // whichever value was set last.
      this.savedStateHandle = Preconditions.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.b(viewModelLifecycle);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.ViewModelC build() {
      // Both seeds are checked before the component is built, savedStateHandle first, so when both
      // are missing the failure names SavedStateHandle. Neither has a default, so a ViewModelCImpl
      // never exists without the two.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for views hosted inside a fragment. Unlike ViewCBuilder, it also carries the
   * FragmentCImpl, so these views can reach fragment-level bindings as well as activity-level
   * ones.
   */
  private static final class ViewWithFragmentCBuilder implements MoveApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The four parents are supplied together by whoever creates this builder. The view is the only
     * per-build input.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.b(view);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.ViewWithFragmentC build() {
      // The fragment component given to the constructor becomes the direct parent of the new view
      // component, so every view built from this builder shares that one fragment scope.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-fragment component. Each public inject method answers one declaration in FragmentC for a
   * single fragment or dialog type. It forwards to a private helper that sets that type's members,
   * so the public signature stays apart from the assignment work.
   */
  private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference always points at this instance. It lets code inside the component hand
     * "fragmentCImpl" to child builders the same way it hands over its parent references.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Fragments have no view model factory source of their own. They reuse the one from their
     * enclosing activity component, so fragment and activity view models resolve through the same
     * factories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * This forwards to the populate helper. Other types use an inject...2 helper instead; both
     * kinds take the instance and return nothing.
     */
    @Override
    public void injectSettingInfoMessageDialog(SettingInfoMessageDialog dialog) {
      populateSettingInfoMessageDialog(dialog);
    }

    @Override
    public void injectStepDiagnosticFragment(StepDiagnosticFragment fragment) {
      injectStepDiagnosticFragment2(fragment);
    }

    @Override
    public void injectCWSForgotPasswordVerifyOTPFragment(
        CWSForgotPasswordVerifyOTPFragment fragment) {
      injectCWSForgotPasswordVerifyOTPFragment2(fragment);
    }

    @Override
    public void injectMoveEligiblePolicyDialog(MoveEligiblePolicyDialog dialog) {
      injectMoveEligiblePolicyDialog2(dialog);
    }

    @Override
    public void injectSurveyMessageDialog(SurveyMessageDialog dialog) {
      injectSurveyMessageDialog2(dialog);
    }

    @Override
    public void injectLeadGenTermsFragment(LeadGenTermsFragment fragment) {
      injectLeadGenTermsFragment2(fragment);
    }

    @Override
    public void injectHealthDeviceSelectionFragment(HealthDeviceSelectionFragment fragment) {
      injectHealthDeviceSelectionFragment2(fragment);
    }

    @Override
    public void injectCWSForgotPasswordSuccessFragment(CWSForgotPasswordSuccessFragment fragment) {
      injectCWSForgotPasswordSuccessFragment2(fragment);
    }

    @Override
    public void injectLinkMoveKeyFragment(LinkMoveKeyFragment fragment) {
      injectLinkMoveKeyFragment2(fragment);
    }

    @Override
    public void injectStaffAgentThankYouFragment(StaffAgentThankYouFragment fragment) {
      injectStaffAgentThankYouFragment2(fragment);
    }

    @Override
    public void injectForgotUserNameVerifyOTPFragment(ForgotUserNameVerifyOTPFragment fragment) {
      populateForgotUserNameVerifyOTPFragment(fragment);
    }

    @Override
    public void injectChallengeCompletionLoseDialogFragment(
        ChallengeCompletionLoseDialogFragment fragment) {
      injectChallengeCompletionLoseDialogFragment2(fragment);
    }

    @Override
    public void injectBillingOptionDialog(BillingOptionDialog dialog) {
      injectBillingOptionDialog2(dialog);
    }

    @Override
    public void injectAdminAnalyticsLogFragment(AdminAnalyticsLogFragment fragment) {
      injectAdminAnalyticsLogFragment2(fragment);
    }

    @Override
    public void injectCWSUpgradePasswordFragment(CWSUpgradePasswordFragment fragment) {
      injectCWSUpgradePasswordFragment2(fragment);
    }

    @Override
    public void injectTerminatedDialogFragment(TerminatedDialogFragment fragment) {
      injectTerminatedDialogFragment2(fragment);
    }

    @Override
    public void injectAccountMergeSuccessDialog(AccountMergeSuccessDialog dialog) {
      populateAccountMergeSuccessDialog(dialog);
    }

    @Override
    public void injectVerifyContactWithOtpFragment(VerifyContactWithOtpFragment fragment) {
      injectVerifyContactWithOtpFragment2(fragment);
    }

    @Override
    public void injectRewardMainFragment(RewardMainFragment fragment) {
      injectRewardMainFragment2(fragment);
    }

    @Override
    public void injectCWSSignInFragment(CWSSignInFragment fragment) {
      injectCWSSignInFragment2(fragment);
    }

    @Override
    public void injectTNCFragment(TNCFragment fragment) {
      injectTNCFragment2(fragment);
    }

    /**
     * The body is empty because this component sets no members on this dialog. The override still
     * answers the declaration in FragmentC.
     */
    @Override
    public void injectLanguageSelectDialog(LanguageSelectDialog dialog) {
    }

    @Override
    public void injectForgotPasswordDetailFragment(ForgotPasswordDetailFragment fragment) {
      populateForgotPasswordDetailFragment(fragment);
    }

    @Override
    public void injectChangeLanguageDialog(ChangeLanguageDialog dialog) {
      injectChangeLanguageDialog2(dialog);
    }

    @Override
    public void injectUpgradePasswordErrorDialog(UpgradePasswordErrorDialog dialog) {
      injectUpgradePasswordErrorDialog2(dialog);
    }

    @Override
    public void injectMyPolicyRoutingFragment(MyPolicyRoutingFragment fragment) {
      injectMyPolicyRoutingFragment2(fragment);
    }

    @Override
    public void injectInstructionDialogFragment(InstructionDialogFragment fragment) {
      injectInstructionDialogFragment2(fragment);
    }

    @Override
    public void injectBadgeListFragment(BadgeListFragment fragment) {
      injectBadgeListFragment2(fragment);
    }

    @Override
    public void injectStreakCompleteDialog(StreakCompleteDialog dialog) {
      injectStreakCompleteDialog2(dialog);
    }

    @Override
    public void injectBirthdayBadgeFragment(BirthdayBadgeFragment fragment) {
      injectBirthdayBadgeFragment2(fragment);
    }

    @Override
    public void injectNotificationInboxFragment(NotificationInboxFragment fragment) {
      injectNotificationInboxFragment2(fragment);
    }

    @Override
    public void injectForceUnbindTrackerSucessDialog(ForceUnbindTrackerSucessDialog dialog) {
      populateForceUnbindTrackerSucessDialog(dialog);
    }

    @Override
    public void injectMyPolicyMemberFragment(MyPolicyMemberFragment fragment) {
      injectMyPolicyMemberFragment2(fragment);
    }

    @Override
    public void injectSignInBiometricOTPMethodFragment(SignInBiometricOTPMethodFragment fragment) {
      injectSignInBiometricOTPMethodFragment2(fragment);
    }

    @Override
    public void injectRedeemTrackerFragment(RedeemTrackerFragment fragment) {
      injectRedeemTrackerFragment2(fragment);
    }

    @Override
    public void injectDigitalOnboardingCreatePassFragment(
        DigitalOnboardingCreatePassFragment fragment) {
      populateDigitalOnboardingCreatePassFragment(fragment);
    }

    @Override
    public void injectChallengeJoinAckDialog(ChallengeJoinAckDialog dialog) {
      injectChallengeJoinAckDialog2(dialog);
    }

    @Override
    public void injectMovePlusFragment(MovePlusFragment fragment) {
      injectMovePlusFragment2(fragment);
    }

    @Override
    public void injectAccountIdentifyOTPFragment(AccountIdentifyOTPFragment fragment) {
      populateAccountIdentifyOTPFragment(fragment);
    }

    @Override
    public void injectSelfChallengeMainFragment(SelfChallengeMainFragment fragment) {
      populateSelfChallengeMainFragment(fragment);
    }

    @Override
    public void injectTrackerAlreadyJoinedFragment(TrackerAlreadyJoinedFragment fragment) {
      injectTrackerAlreadyJoinedFragment2(fragment);
    }

    @Override
    public void injectBadgeDetailFragment(BadgeDetailFragment fragment) {
      injectBadgeDetailFragment2(fragment);
    }

    @Override
    public void injectHelpCentreFragment(HelpCentreFragment fragment) {
      injectHelpCentreFragment2(fragment);
    }

    @Override
    public void injectFindClinicsFragment(FindClinicsFragment fragment) {
      populateFindClinicsFragment(fragment);
    }

    @Override
    public void injectVerifyEmailFragment(VerifyEmailFragment fragment) {
      injectVerifyEmailFragment2(fragment);
    }

    @Override
    public void injectAdminRemoteTrackerLogFragment(AdminRemoteTrackerLogFragment fragment) {
      injectAdminRemoteTrackerLogFragment2(fragment);
    }

    @Override
    public void injectRemoteTrackerFragment(RemoteTrackerFragment fragment) {
      injectRemoteTrackerFragment2(fragment);
    }

    @Override
    public void injectAlreadyConnectedErrorDialogFragment(
        AlreadyConnectedErrorDialogFragment fragment) {
      injectAlreadyConnectedErrorDialogFragment2(fragment);
    }

    @Override
    public void injectLinkMoveKeyTypeDialog(LinkMoveKeyTypeDialog dialog) {
      injectLinkMoveKeyTypeDialog2(dialog);
    }

    /**
     * Empty for the same reason as injectLanguageSelectDialog: this component has nothing to set
     * on this dialog.
     */
    @Override
    public void injectForgotPasswordErrorDialog(ForgotPasswordErrorDialog dialog) {
    }

    @Override
    public void injectAccountDeletedErrorFragment(AccountDeletedErrorFragment fragment) {
      populateAccountDeletedErrorFragment(fragment);
    }

    @Override
    public void injectErrorDialogFragment(ErrorDialogFragment fragment) {
      populateErrorDialogFragment(fragment);
    }

    @Override
    public void injectCreateAccountUserIdentityDialog(CreateAccountUserIdentityDialog dialog) {
      injectCreateAccountUserIdentityDialog2(dialog);
    }

    @Override
    public void injectSelectCityFragment(SelectCityFragment fragment) {
      injectSelectCityFragment2(fragment);
    }

    @Override
    public void injectForgotPasswordVerifyOTPFragment(ForgotPasswordVerifyOTPFragment fragment) {
      populateForgotPasswordVerifyOTPFragment(fragment);
    }

    @Override
    public void injectSelfChallengeRewardTutorialDialog(SelfChallengeRewardTutorialDialog dialog) {
      populateSelfChallengeRewardTutorialDialog(dialog);
    }

    @Override
    public void injectAdminApiLogFragment(AdminApiLogFragment fragment) {
      injectAdminApiLogFragment2(fragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
      injectWebViewFragment2(fragment);
    }

    @Override
    public void injectDeviceSelectionFragment(DeviceSelectionFragment fragment) {
      injectDeviceSelectionFragment2(fragment);
    }

    @Override
    public void injectRegisterBiometricFragment(RegisterBiometricFragment fragment) {
      injectRegisterBiometricFragment2(fragment);
    }

    @Override
    public void injectAccountMergeChangePasswordFragment(
        AccountMergeChangePasswordFragment fragment) {
      populateAccountMergeChangePasswordFragment(fragment);
    }

    @Override
    public void injectPaymentOptionDialog(PaymentOptionDialog dialog) {
      injectPaymentOptionDialog2(dialog);
    }

    @Override
    public void injectActivateMoveFragment(ActivateMoveFragment fragment) {
      populateActivateMoveFragment(fragment);
    }

    @Override
    public void injectForgotUserNameReachLimitErrorDialog(
        ForgotUserNameReachLimitErrorDialog dialog) {
      populateForgotUserNameReachLimitErrorDialog(dialog);
    }

    @Override
    public void injectSignInFragment(SignInFragment fragment) {
      injectSignInFragment2(fragment);
    }

    @Override
    public void injectRewardIntroDialog(RewardIntroDialog dialog) {
      injectRewardIntroDialog2(dialog);
    }

    @Override
    public void injectNotificationToggleDialog(NotificationToggleDialog dialog) {
      injectNotificationToggleDialog2(dialog);
    }

    @Override
    public void injectAccountMergeVerifyOTPFragment(AccountMergeVerifyOTPFragment fragment) {
      populateAccountMergeVerifyOTPFragment(fragment);
    }

    @Override
    public void injectMyHealthFragment(MyHealthFragment fragment) {
      injectMyHealthFragment2(fragment);
    }

    @Override
    public void injectWearableSelectionFragment(WearableSelectionFragment fragment) {
      injectWearableSelectionFragment2(fragment);
    }

    @Override
    public void injectHealthWellnessContactDialog(HealthWellnessContactDialog dialog) {
      injectHealthWellnessContactDialog2(dialog);
    }

    @Override
    public void injectMomoChallengeCompletedBenefitFragment(
        MomoChallengeCompletedBenefitFragment fragment) {
      injectMomoChallengeCompletedBenefitFragment2(fragment);
    }

    @Override
    public void injectVerifyStaffOrAgentVerifyOtpFragment(
        VerifyStaffOrAgentVerifyOtpFragment fragment) {
      injectVerifyStaffOrAgentVerifyOtpFragment2(fragment);
    }

    @Override
    public void injectOTPMethodFragment(OTPMethodFragment fragment) {
      injectOTPMethodFragment2(fragment);
    }

    @Override
    public void injectAdminFragment(AdminFragment fragment) {
      injectAdminFragment2(fragment);
    }

    @Override
    public void injectRegisterVerifyOTPFragment(RegisterVerifyOTPFragment fragment) {
      injectRegisterVerifyOTPFragment2(fragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      populateForgotPasswordFragment(fragment);
    }

    @Override
    public void injectChallengeCompletionProgramRewardDialogFragment(
        ChallengeCompletionProgramRewardDialogFragment fragment) {
      injectChallengeCompletionProgramRewardDialogFragment2(fragment);
    }

    @Override
    public void injectLinkMoveKeyInstructionDialogFragment(
        LinkMoveKeyInstructionDialogFragment fragment) {
      injectLinkMoveKeyInstructionDialogFragment2(fragment);
    }

    @Override
    public void injectBiometricToggleDialog(BiometricToggleDialog dialog) {
      injectBiometricToggleDialog2(dialog);
    }

    @Override
    public void injectCaloriesHistoryFragment(CaloriesHistoryFragment fragment) {
      injectCaloriesHistoryFragment2(fragment);
    }

    @Override
    public void injectLinkMoveKeySuccessFragment(LinkMoveKeySuccessFragment fragment) {
      injectLinkMoveKeySuccessFragment2(fragment);
    }

    @Override
    public void injectVerifyStaffOrAgentDialog(VerifyStaffOrAgentDialog dialog) {
      injectVerifyStaffOrAgentDialog2(dialog);
    }

    @Override
    public void injectUpgradePasswordSuccessFragment(UpgradePasswordSuccessFragment fragment) {
      injectUpgradePasswordSuccessFragment2(fragment);
    }
  }

  /**
   * Component for a view hosted in a fragment. Its only state is the references to its four
   * enclosing components.
   */
  private static final class ViewWithFragmentCImpl extends MoveApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Same self-reference pattern as FragmentCImpl. It is fixed to this instance for the life of
     * the object.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Seeds one activity component. The activity is required. The retained parent passed in is
   * shared with every other activity component built from the same retained component.
   */
  private static final class ActivityCBuilder implements MoveApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.b(activity);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.ActivityC build() {
      // Throws an IllegalStateException naming Activity when activity(...) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Services sit directly under the singleton component. ServiceCImpl gets no retained or activity
   * parent, so service bindings cannot depend on activity-level objects.
   */
  private static final class ServiceCBuilder implements MoveApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.b(service);
      return this;
    }

    @Override
    public MoveApplication_HiltComponents.ServiceC build() {
      // Throws an IllegalStateException naming Service when service(...) was not called. Each
      // build() call yields a separate ServiceCImpl over the same singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This builder needs no seed instance, so its build() has none of the requirement checks the
   * other builders make and cannot fail them.
   */
  private static final class ActivityRetainedCBuilder implements MoveApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call creates a new retained component. Objects it holds are shared only by the activity
     * and view model components built from that same instance.
     */
    @Override
    public MoveApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
