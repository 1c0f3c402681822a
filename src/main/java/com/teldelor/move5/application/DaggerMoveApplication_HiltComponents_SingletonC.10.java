package com.teldelor.move5.application;

import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.app.BaseFragment;
import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.BillingOptionDialog;
import com.teldelor.move5.application.ui.moveplus.BillingOptionDialog_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.MovePlusFragment;
import com.teldelor.move5.application.ui.moveplus.MovePlusFragment_MembersInjector;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPFragment;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPFragment_MembersInjector;
import com.teldelor.newmove.account_merge.use_case.AccountMergeChangePasswordUseCase;
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorDialog;
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorDialog_MembersInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordSuccessFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragment;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragment_MembersInjector;
import com.teldelor.newmove.fragment.badge_list.BadgeListFragment;
import com.teldelor.newmove.fragment.badge_list.BadgeListFragment_MembersInjector;
import com.teldelor.newmove.fragment.birthday_event.BirthdayBadgeFragment;
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment;
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge.TrackerAlreadyJoinedFragment;
import com.teldelor.newmove.fragment.challenge.TrackerAlreadyJoinedFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge.TrackerNotConnectedBottomDialog;
import com.teldelor.newmove.fragment.challenge.TrackerNotConnectedBottomDialog_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.momo_benefit.MomoChallengeCompletedBenefitFragment;
import com.teldelor.newmove.fragment.challenge_completion.momo_benefit.MomoChallengeCompletedBenefitFragment_MembersInjector;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.dashboard.TerminatedDialogFragment;
import com.teldelor.newmove.fragment.dashboard.TerminatedDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInstructionDialogFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInstructionDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeySuccessFragment;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeySuccessFragment_MembersInjector;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyTypeDialog;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyTypeDialog_MembersInjector;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsFragment;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsFragment_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.StreakCompleteDialog;
import com.teldelor.newmove.fragment.self_challenge.StreakCompleteDialog_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SwitchToMarketChallengeDialog;
import com.teldelor.newmove.fragment.self_challenge.SwitchToMarketChallengeDialog_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.TierCompleteDialog;
import com.teldelor.newmove.fragment.self_challenge.TierCompleteDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog;
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.LogoutDialog;
import com.teldelor.newmove.fragment.setting.LogoutDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog_MembersInjector;
import com.teldelor.newmove.fragment.tnc.TNCFragment;
import com.teldelor.newmove.fragment.tnc.TNCFragment_MembersInjector;
import com.teldelor.newmove.my_policy.CWSForgotPasswordSuccessFragment;
import com.teldelor.newmove.my_policy.CWSForgotPasswordVerifyOTPFragment;
import com.teldelor.newmove.my_policy.CWSForgotPasswordVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.sign_in.dialog.MoveEligiblePolicyDialog;
import com.teldelor.newmove.sign_in.dialog.MoveEligiblePolicyDialog_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.MemberOfferFragment;
import com.teldelor.newmove.sign_in.fragment.MemberOfferFragment_MembersInjector;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager;
import com.teldelor.newmove.tool.dialog.DialogDispatchLock;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import com.teldelor.newmove.widget.ErrorDialogFragment_MembersInjector;
import com.teldelor.survey_monkey.SurveyMessageDialog;
import com.teldelor.survey_monkey.SurveyMessageDialog_MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds the Hilt component implementations for the application. FragmentCImpl below is the
 * fragment-level component, reached through the activity and singleton components it keeps
 * references to.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Every inject method sets fields on an instance that already exists
   * and returns that same instance. The fields are therefore never available inside the fragment's
   * constructor, only after injection has run.
   */
  private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of the singleton-level bindings. Nearly every dependency below is read through a
     * static SingletonCImpl accessor that takes this reference.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parent activity component. LegacyMessageDialogManager is the only binding read through it,
     * so that value depends on the activity this fragment component was created for.
     */
    private final ActivityCImpl activityCImpl;

    private BackgroundSyncDialog injectBackgroundSyncDialog2(BackgroundSyncDialog instance) {
      // ProgressDialogManager and ErrorDialogManager are built with new on each call. Each dialog
      // owns its own pair: two BackgroundSyncDialog injections create two ProgressDialogManager
      // objects.
      BackgroundSyncDialog_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      BackgroundSyncDialog_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      // The background sync manager comes from the singleton provider, while the two dialog
      // managers above are local to this dialog.
      BackgroundSyncDialog_MembersInjector.injectBackgroundSyncManager(instance, (BackgroundSyncManager) SingletonCImpl.backgroundSyncManagerProvider(singletonCImpl).get());
      return instance;
    }

    private LinkMoveKeyInstructionDialogFragment injectLinkMoveKeyInstructionDialogFragment2(LinkMoveKeyInstructionDialogFragment instance) {
      LinkMoveKeyInstructionDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private StreakCompleteDialog injectStreakCompleteDialog2(StreakCompleteDialog instance) {
      StreakCompleteDialog_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      StreakCompleteDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BadgeDetailFragment injectBadgeDetailFragment2(BadgeDetailFragment instance) {
      // newBadgeDetailView builds a new view object for every fragment injected. The network error
      // and analytics managers come from singleton providers instead.
      BadgeDetailFragment_MembersInjector.injectBadgeDetailView(instance, newBadgeDetailView());
      BadgeDetailFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
      BadgeDetailFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private LinkMoveKeySuccessFragment injectLinkMoveKeySuccessFragment2(LinkMoveKeySuccessFragment instance) {
      // Config repository, app cache and app data all come from singleton providers.
      // LinkMoveKeyTypeDialog reads two of the same three.
      LinkMoveKeySuccessFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      LinkMoveKeySuccessFragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      LinkMoveKeySuccessFragment_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      return instance;
    }

    private SubmitOTPFragment injectSubmitOTPFragment2(SubmitOTPFragment instance) {
      // Injectors for supertypes run first: BaseFragment's field, then AppFragment's fields, then
      // SubmitOTPFragment's own. Moving a subtype line above its supertype lines would change the
      // order in which overlapping fields are assigned.
      BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.unauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.authDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      // This is resolved through the activity component, not the singleton component. Two
      // fragments under different activities can receive different LegacyMessageDialogManager
      // values.
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
      SubmitOTPFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BadgeListFragment injectBadgeListFragment2(BadgeListFragment instance) {
      BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.unauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.authDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
      BadgeListFragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      // The badge list view is created by createBadgeListView on every injection. Injecting two
      // fragments produces two views, never one shared view.
      BadgeListFragment_MembersInjector.injectBadgeListView(instance, createBadgeListView());
      BadgeListFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      BadgeListFragment_MembersInjector.injectBadgeListDependency(instance, SingletonCImpl.badgeListDependency(singletonCImpl));
      // BadgeListFragment's injector takes a NetworkErrorManager in addition to the one
      // AppFragment's injector set at the top of this method. Each value comes from its own get()
      // call on the same provider.
      BadgeListFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
      return instance;
    }

    private LinkMoveKeyTypeDialog injectLinkMoveKeyTypeDialog2(LinkMoveKeyTypeDialog instance) {
      LinkMoveKeyTypeDialog_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      LinkMoveKeyTypeDialog_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
      return instance;
    }

    private SurveyMessageDialog injectSurveyMessageDialog2(SurveyMessageDialog instance) {
      // A fresh ScrollEffectManager is created per dialog. Any scroll state it keeps is not shared
      // between dialogs.
      SurveyMessageDialog_MembersInjector.injectScrollEffectManager(instance, new ScrollEffectManager());
      SurveyMessageDialog_MembersInjector.injectMoveServiceManager(instance, (MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get());
      SurveyMessageDialog_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      SurveyMessageDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.uiComponentManagerProvider(singletonCImpl).get());
      return instance;
    }

    private LogoutDialog injectLogoutDialog2(LogoutDialog instance) {
      LogoutDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      // The logout dialog gets the logout event manager and the service manager from singleton
      // providers, alongside analytics.
      LogoutDialog_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.logoutEventManagerProvider(singletonCImpl).get());
      LogoutDialog_MembersInjector.injectMoveServiceManager(instance, (MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SwitchToMarketChallengeDialog injectSwitchToMarketChallengeDialog2(
        SwitchToMarketChallengeDialog instance) {
      SwitchToMarketChallengeDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      SwitchToMarketChallengeDialog_MembersInjector.injectTrackerManager(instance, (TrackerManager) SingletonCImpl.trackerManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BillingOptionDialog injectBillingOptionDialog2(BillingOptionDialog instance) {
      BillingOptionDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private MemberOfferFragment injectMemberOfferFragment2(MemberOfferFragment instance) {
      // The WebCartInfoManager is built per injection by newWebCartInfoManager. The other two
      // fields come from activity and singleton providers.
      MemberOfferFragment_MembersInjector.injectWebCartInfoManager(instance, newWebCartInfoManager());
      MemberOfferFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.legacyMessageDialogManagerProvider(activityCImpl).get());
      MemberOfferFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TNCFragment injectTNCFragment(TNCFragment instance) {
      // TNCFragment gets its own ProgressDialogManager, separate from the ones created for the
      // dialogs in this component.
      TNCFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      TNCFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BiometricToggleDialog injectBiometricToggleDialog(BiometricToggleDialog instance) {
      // Only the biometric manager is injected. It comes from the same provider used for
      // VerifyOTPFragment's biometric field.
      BiometricToggleDialog_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
      return instance;
    }

    private MomoChallengeCompletedBenefitFragment injectMomoChallengeCompletedBenefitFragment2(
        MomoChallengeCompletedBenefitFragment instance) {
      // The lock and the dispatcher are injected together. Both come from singleton providers, the
      // same ones the challenge-completion fragments read the lock from.
      MomoChallengeCompletedBenefitFragment_MembersInjector.injectDialogDispatchLock(instance, (DialogDispatchLock) SingletonCImpl.dialogDispatchLockProvider(singletonCImpl).get());
      MomoChallengeCompletedBenefitFragment_MembersInjector.injectDialogDispatcher(instance, (DialogDispatcher) SingletonCImpl.dialogDispatcherProvider(singletonCImpl).get());
      MomoChallengeCompletedBenefitFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TerminatedDialogFragment injectTerminatedDialogFragment2(TerminatedDialogFragment instance) {
      // TerminatedDialogFragment receives the ErrorDialogFragment fields first, then its own FAQ
      // helper. The helper is built anew by newFAQUtils on every call.
      ErrorDialogFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      ErrorDialogFragment_MembersInjector.injectSupportHTMLTextManager(instance, (SupportHTMLTextManager) SingletonCImpl.supportHTMLTextManagerProvider(singletonCImpl).get());
      TerminatedDialogFragment_MembersInjector.injectFaqUtils(instance, newFAQUtils());
      return instance;
    }

    private BirthdayBadgeFragment injectBirthdayBadgeFragment2(BirthdayBadgeFragment instance) {
      // BirthdayBadgeFragment receives only the three fields set through
      // ChallengeCompletionBaseDialogFragment's injector. Unlike BirthdayRewardFragment, it gets
      // no reward dependency.
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.challengeCompletionManagerProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectDialogDispatchLock(instance, (DialogDispatchLock) SingletonCImpl.dialogDispatchLockProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private MoveEligiblePolicyDialog injectMoveEligiblePolicyDialog2(MoveEligiblePolicyDialog instance) {
      MoveEligiblePolicyDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TierCompleteDialog injectTierCompleteDialog2(TierCompleteDialog instance) {
      TierCompleteDialog_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.localizationManagerProvider(singletonCImpl).get());
      // The reward dependency is read from SingletonCImpl.rewardDependency, not from a provider's
      // get(). BirthdayRewardFragment reads it the same way.
      TierCompleteDialog_MembersInjector.injectRewardDependency(instance, SingletonCImpl.rewardDependency(singletonCImpl));
      TierCompleteDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private BirthdayRewardFragment injectBirthdayRewardFragment2(BirthdayRewardFragment instance) {
      // Same three base-class fields as BirthdayBadgeFragment, in the same order. The reward
      // dependency is added last.
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectChallengeCompletionManager(instance, (ChallengeCompletionManager) SingletonCImpl.challengeCompletionManagerProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectDialogDispatchLock(instance, (DialogDispatchLock) SingletonCImpl.dialogDispatchLockProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      BirthdayRewardFragment_MembersInjector.injectRewardDependency(instance, SingletonCImpl.rewardDependency(singletonCImpl));
      return instance;
    }

    private MovePlusFragment injectMovePlusFragment2(MovePlusFragment instance) {
      MovePlusFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      // The Move Plus package manager and the network error manager come from singleton providers.
      MovePlusFragment_MembersInjector.injectMovePlusPackageManager(instance, (MovePlusPackageManager) SingletonCImpl.movePlusPackageManagerProvider(singletonCImpl).get());
      MovePlusFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.networkErrorManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TrackerAlreadyJoinedFragment injectTrackerAlreadyJoinedFragment2(
        TrackerAlreadyJoinedFragment instance) {
      TrackerAlreadyJoinedFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private CWSForgotPasswordSuccessFragment injectCWSForgotPasswordSuccessFragment2(
        CWSForgotPasswordSuccessFragment instance) {
      // The only injector applied is UpgradePasswordSuccessFragment's, so this fragment receives
      // just the analytics manager.
      UpgradePasswordSuccessFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private MoveProgramDetailsFragment injectMoveProgramDetailsFragment2(
        MoveProgramDetailsFragment instance) {
      // The program details dependency comes from a SingletonCImpl static method, like the badge
      // list and reward dependencies.
      MoveProgramDetailsFragment_MembersInjector.injectProgramDetailsDependency(instance, SingletonCImpl.programDetailsDependency(singletonCImpl));
      MoveProgramDetailsFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private TrackerNotConnectedBottomDialog injectTrackerNotConnectedBottomDialog2(
        TrackerNotConnectedBottomDialog instance) {
      TrackerNotConnectedBottomDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private CWSForgotPasswordVerifyOTPFragment injectCWSForgotPasswordVerifyOTPFragment2(
        CWSForgotPasswordVerifyOTPFragment instance) {
      // VerifyOTPFragment's fields are set before CWSForgotPasswordVerifyOTPFragment's own two.
      // The date formatter, both dialog managers, the OTP login object and the identifier handling
      // are all created anew for each fragment.
      VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.biometricManagerProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyOTPFragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      // A second login object, separate from the one passed to injectLoginWithOTP above. Both are
      // created per injection.
      CWSForgotPasswordVerifyOTPFragment_MembersInjector.injectCwsLoginWithOTP(instance, createCWSLoginWithOTP());
      // IdentifierHandling is created with a no-argument constructor here. No provider is
      // involved.
      CWSForgotPasswordVerifyOTPFragment_MembersInjector.injectIdentifierHandling(instance, new IdentifierHandling());
      return instance;
    }

    private MoveProgramIntroDialogFragment injectMoveProgramIntroDialogFragment2(
        MoveProgramIntroDialogFragment instance) {
      MoveProgramIntroDialogFragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get());
      MoveProgramIntroDialogFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private UpgradePasswordErrorDialog injectUpgradePasswordErrorDialog2(
        UpgradePasswordErrorDialog instance) {
      UpgradePasswordErrorDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.analyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new use case on each call using constructor injection. The arguments must stay in
     * the constructor's order: service manager, app cache, app data.
     */
    private AccountMergeChangePasswordUseCase createAccountMergeChangePasswordUseCase(
        ) {
      return new AccountMergeChangePasswordUseCase((MoveServiceManager) SingletonCImpl.moveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.appCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.appDataProvider(singletonCImpl).get());
    }
  }

}
