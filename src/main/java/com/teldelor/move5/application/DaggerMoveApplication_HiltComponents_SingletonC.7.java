package com.teldelor.move5.application;
import com.google.common.collect.ImmutableSet;
import com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.change_password.ChangePassswordActivity;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.main.MainActivity;
import com.teldelor.move5.application.ui.main.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.moveplus.AccessActivity;
import com.teldelor.move5.application.ui.moveplus.MyHealthMedicalCardActivity;
import com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionActivity;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.move5.application.ui.webview.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.activity.AboutActivity;
import com.teldelor.newmove.activity.CaloriesHistoryActivity;
import com.teldelor.newmove.activity.SelectionActivity;
import com.teldelor.newmove.activity.StepHistoryActivity;
import com.teldelor.newmove.activity.base.BaseActivity;
import com.teldelor.newmove.activity.base.BaseSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.activity.challenge.ChallengeDetailActivity;
import com.teldelor.newmove.activity.lead_gen.LeadGenTermsActivity;
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity;
import com.teldelor.newmove.activity.my_health.HealthWellnessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity;
import com.teldelor.newmove.auth_complexity.PasswordSecureActivity;
import com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.auth_complexity.view_model.VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.compose.view.ToolBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.delete_account.AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.forgot_username.viewmodel.ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.about.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.badge_list.BadgeListModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.dashboards.ui.ScrollableAppBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.select_city.SelectCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.select_language.SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.select_region.SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialogVM_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Model_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.tnc.TNCViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentRequestOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxShareVM_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.on_boarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.rewards.viewmodel.ChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.rewards.viewmodel.SelfSetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.staff_activation.OnBoardStaffActivationRewardActivity;
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teldelor.newmove.update_contact.UpdateContactInfoActivity;
import com.teldelor.newmove.update_contact.UpdateContactInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  // Activity-scoped component: reports the view model keys and injects each activity.
  private static final class ActivityCImpl extends MoveApplication_HiltComponents.ActivityC {

    private Provider provider;

    /**
     * Lets code inside this component hand itself on under a field name, the same way it hands on
     * its parents, as viewComponentBuilder does below.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The parent components, fixed for this component's life. They are kept so that child builders
     * and providers created here can reach bindings from the longer-lived scopes. The singleton
     * component outlives the activity, and the retained component survives configuration changes.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Returns a new builder on every call. Each view component built from it shares these three
      // ancestors, so views inside this activity resolve activity, retained and singleton bindings
      // from the same instances the activity itself sees.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Member injection is handed to a per-activity helper. Only activities whose inject method
      // makes such a call receive anything from this component.
      injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectWearableSelectionActivity(
        WearableSelectionActivity wearableSelectionActivity) {
      injectWearableSelectionActivityMembers(wearableSelectionActivity);
    }

    /**
     * The body is empty, so calling it leaves the activity untouched. The method still overrides
     * one declared by ActivityC, so it stays even though it does nothing. The same holds for every
     * other empty inject method in this class.
     */
    @Override
    public void injectSelfChallengeMainActivity(
        SelfChallengeMainActivity selfChallengeMainActivity) {
    }

    @Override
    public void injectCaloriesHistoryActivity(CaloriesHistoryActivity caloriesHistoryActivity) {
    }

    @Override
    public void injectMyHealthMedicalCardActivity(
        MyHealthMedicalCardActivity myHealthMedicalCardActivity) {
      injectMyHealthMedicalCardActivityMembers(myHealthMedicalCardActivity);
    }

    @Override
    public void injectUpdateContactInfoActivity(
        UpdateContactInfoActivity updateContactInfoActivity) {
    }

    @Override
    public void injectSelectionActivity(SelectionActivity selectionActivity) {
      injectSelectionActivityMembers(selectionActivity);
    }

    @Override
    public void injectLinkMoveKeyInAppActivity(LinkMoveKeyInAppActivity linkMoveKeyInAppActivity) {
      injectLinkMoveKeyInAppActivityMembers(linkMoveKeyInAppActivity);
    }

    @Override
    public void injectOnBoardStaffActivationRewardActivity(
        OnBoardStaffActivationRewardActivity onBoardStaffActivationRewardActivity) {
    }

    @Override
    public void injectDeviceSelectionActivity(DeviceSelectionActivity deviceSelectionActivity) {
      injectDeviceSelectionActivityMembers(deviceSelectionActivity);
    }

    @Override
    public void injectStepHistoryActivity(StepHistoryActivity stepHistoryActivity) {
    }

    @Override
    public void injectPasswordSecureActivity(PasswordSecureActivity passwordSecureActivity) {
    }

    @Override
    public void injectChallengeDetailActivity(ChallengeDetailActivity challengeDetailActivity) {
    }

    @Override
    public void injectLeadGenTermsActivity(LeadGenTermsActivity leadGenTermsActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivityMembers(baseActivity);
    }

    @Override
    public void injectAccessActivity(AccessActivity accessActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePassswordActivity changePassswordActivity) {
    }

    /**
     * Returns the key strings of every view model class this activity may obtain through Hilt.
     * Hilt's view model factory checks a requested view model against this set. A view model whose
     * key is left out is not created through Hilt for screens hosted by this activity, so its
     * constructor dependencies are not injected.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The returned set is immutable, so callers cannot add keys at run time. Guava's
      // ImmutableSet keeps only the first of any duplicate string, iterates in argument order, and
      // throws NullPointerException if any keys() call returns null. The arguments are sorted by
      // plain string comparison, so uppercase letters come before lowercase. For example,
      // CWSSignInViewModel sorts before CaloriesHistoryViewModel because 'W' precedes 'a', and
      // TNCViewModel sorts before ToolBarViewModel for the same reason. A new entry should go into
      // its sorted position to keep the list searchable by eye.
      return ImmutableSet.<String>of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.keys(), AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory.keys(), AccountDuplicatedModel_HiltModules_KeyModule_ProvideFactory.keys(), AccountMergeInfoViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ActivateMoveViewModel_HiltModules_KeyModule_ProvideFactory.keys(), BackgroundSyncDialogVM_HiltModules_KeyModule_ProvideFactory.keys(), BadgeDetailModel_HiltModules_KeyModule_ProvideFactory.keys(), BadgeListModel_HiltModules_KeyModule_ProvideFactory.keys(), BaseSharedViewModel_HiltModules_KeyModule_ProvideFactory.keys(), CWSSignInViewModel_HiltModules_KeyModule_ProvideFactory.keys(), CaloriesHistoryViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ChallengeCompletionProgramRewardModel_HiltModules_KeyModule_ProvideFactory.keys(), ChallengeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ChallengeLandingViewModel_HiltModules_KeyModule_ProvideFactory.keys(), CompletionBadgeBaseDialogModel_HiltModules_KeyModule_ProvideFactory.keys(), CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.keys(), DashboardCustomiseViewModel_HiltModules_KeyModule_ProvideFactory.keys(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.keys(), DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory.keys(), DigitalOnboardShareVM_HiltModules_KeyModule_ProvideFactory.keys(), DigitalOnboardingCreatePassVM_HiltModules_KeyModule_ProvideFactory.keys(), ExploreSelfSetRewardViewModel_HiltModules_KeyModule_ProvideFactory.keys(), FindClinicsViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ForgotPasswordDetailViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ForgotUserNameViewModel_HiltModules_KeyModule_ProvideFactory.keys(), HealthDeviceSelectionModel_HiltModules_KeyModule_ProvideFactory.keys(), HealthWellnessViewModel_HiltModules_KeyModule_ProvideFactory.keys(), HelpCentreViewModel_HiltModules_KeyModule_ProvideFactory.keys(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.keys(), LeadGenTermsModel_HiltModules_KeyModule_ProvideFactory.keys(), LinkMoveKeyModel_HiltModules_KeyModule_ProvideFactory.keys(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MessagePromptEventViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MovePlusViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MoveProgramDetailsViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MoveProgramIntroDialogViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MyHealthViewModel_HiltModules_KeyModule_ProvideFactory.keys(), MyPolicyRoutingViewModel_HiltModules_KeyModule_ProvideFactory.keys(), NotificationInboxShareVM_HiltModules_KeyModule_ProvideFactory.keys(), NotificationInboxViewModel_HiltModules_KeyModule_ProvideFactory.keys(), OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.keys(), RedeemTrackerModel_HiltModules_KeyModule_ProvideFactory.keys(), RemoteTrackerViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ScrollableAppBarViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelectCityViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelectLanguageViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeHistoryViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeMainViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeRewardTutorialViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeSetupEventViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfChallengeSetupViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SelfSetViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SetupTrackerSharedViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SetupTrackerV2Model_HiltModules_KeyModule_ProvideFactory.keys(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.keys(), StaffActivationViewModel_HiltModules_KeyModule_ProvideFactory.keys(), StepDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory.keys(), StepHistoryViewModel_HiltModules_KeyModule_ProvideFactory.keys(), SubmitOTPViewModel_HiltModules_KeyModule_ProvideFactory.keys(), TNCViewModel_HiltModules_KeyModule_ProvideFactory.keys(), ToolBarViewModel_HiltModules_KeyModule_ProvideFactory.keys(), UpdateContactInfoViewModel_HiltModules_KeyModule_ProvideFactory.keys(), UpgradePasswordViewModel_HiltModules_KeyModule_ProvideFactory.keys(), VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory.keys(), VerifyOTPViewModel_HiltModules_KeyModule_ProvideFactory.keys(), VerifyStaffOrAgentRequestOtpViewModel_HiltModules_KeyModule_ProvideFactory.keys(), VerifyStaffOrAgentViewModel_HiltModules_KeyModule_ProvideFactory.keys(), VerifySuccessViewModel_HiltModules_KeyModule_ProvideFactory.keys(), WearableSelectionViewModel_HiltModules_KeyModule_ProvideFactory.keys(), WebViewModel_HiltModules_KeyModule_ProvideFactory.keys());
    }

    /**
     * One Provider implementation serves many bindings, and the int id selects which one it
     * supplies. This saves writing a separate class per binding. It keeps all three component
     * references because a binding it builds may depend on singleton, activity-retained or
     * activity-scoped objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction. Two providers with the same id and the same components supply the
       * same binding.
       */
      private final int id;

      /**
       * The components are held by reference and every field is final. A provider therefore stays
       * tied, for its whole life, to the component instances passed here and cannot be re-pointed
       * to another activity's component.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }
    }
  }
}
