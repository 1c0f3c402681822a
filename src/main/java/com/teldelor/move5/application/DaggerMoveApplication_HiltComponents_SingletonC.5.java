package com.teldelor.move5.application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel;
import com.teldelor.move5.application.ui.main.MainActivityViewModel_Factory;
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager;
import com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel;
import com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel_Factory;
import com.teldelor.move5.application.ui.splash.SplashViewModel;
import com.teldelor.move5.application.ui.verifyemail.SubmitOTPViewModel;
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailViewModel;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessViewModel;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel;
import com.teldelor.move5.application.ui.webview.WebViewModel;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel;
import com.teldelor.newmove.activity.base.BaseSharedViewModel;
import com.teldelor.newmove.activity.my_health.HealthWellnessViewModel;
import com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel;
import com.teldelor.newmove.auth_complexity.view_model.VerifyOTPViewModel;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.compose.view.ToolBarViewModel;
import com.teldelor.newmove.data_stream.AppsUserOverallDataStream;
import com.teldelor.newmove.data_stream.CasMemberDataStream;
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream;
import com.teldelor.newmove.database.MainDatabase;
import com.teldelor.newmove.delete_account.AccountDeletionViewModel;
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordDetailViewModel;
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordViewModel;
import com.teldelor.newmove.forgot_username.viewmodel.ForgotUserNameViewModel;
import com.teldelor.newmove.fragment.about.AboutViewModel;
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailModel;
import com.teldelor.newmove.fragment.badge_list.BadgeListModel_Factory;
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryViewModel;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel_Factory;
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogModel;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardModel;
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel;
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseViewModel;
import com.teldelor.newmove.fragment.dashboards.ui.ScrollableAppBarViewModel;
import com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionModel;
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel_Factory;
import com.teldelor.newmove.fragment.leadgen.LeadGenTermsModel;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyModel;
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogViewModel;
import com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerModel;
import com.teldelor.newmove.fragment.select_city.SelectCityViewModel;
import com.teldelor.newmove.fragment.select_language.SelectLanguageViewModel;
import com.teldelor.newmove.fragment.select_region.SelectRegionViewModel;
import com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardViewModel;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupEventViewModel;
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel;
import com.teldelor.newmove.fragment.setting.SettingViewModel;
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialogVM;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Model;
import com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel;
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel;
import com.teldelor.newmove.fragment.tnc.TNCLogic;
import com.teldelor.newmove.fragment.tnc.TNCViewModel;
import com.teldelor.newmove.fragment.tutorial.TutorialManager;
import com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel;
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentRequestOtpViewModel;
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentViewModel;
import com.teldelor.newmove.language.LanguageViewModel;
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel;
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel;
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase;
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxShareVM;
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxViewModel;
import com.teldelor.newmove.on_boarding.OnBoardingViewModel;
import com.teldelor.newmove.rewards.viewmodel.ChallengeLandingViewModel;
import com.teldelor.newmove.rewards.viewmodel.SelfSetViewModel;
import com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel;
import com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel;
import com.teldelor.newmove.sign_in.fragment.viewmodel.CreateAccountViewModel;
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM;
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM;
import com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel;
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel;
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel;
import com.teldelor.newmove.tool.MedicalCardManager;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.calendar.CalendarManager;
import com.teldelor.newmove.tool.challenge.ChallengeManager;
import com.teldelor.newmove.tool.localisation.LocaleSelectManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainConfigurationManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.tool.validation.ValidationManager;
import com.teldelor.newmove.update_contact.UpdateContactInfoViewModel;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.root_checking.RootCheckingManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends MoveApplication_HiltComponents.ViewModelC {
    /**
     * The raw Provider fields on this component are each meant to be paired with one
     * SwitchingProvider id. A field's use must match the type its id builds.
     */
    private Provider forgotPasswordDetailViewModelProvider;

    private Provider forgotPasswordViewModelProvider;

    private Provider forgotUserNameViewModelProvider;

    private Provider webViewModelProvider;

    private Provider healthDeviceSelectionModelProvider;

    private Provider healthWellnessViewModelProvider;

    private Provider helpCentreViewModelProvider;

    private Provider languageViewModelProvider;

    private Provider leadGenTermsModelProvider;

    private Provider myHealthViewModelProvider;

    private Provider notificationInboxViewModelProvider;

    private Provider onBoardingViewModelProvider;

    private Provider scrollableAppBarViewModelProvider;

    private Provider selectCityViewModelProvider;

    private Provider aboutViewModelProvider;

    private Provider selfChallengeRewardTutorialViewModelProvider;

    private Provider accountDeletionViewModelProvider;

    private Provider selfChallengeSetupEventViewModelProvider;

    private Provider accountDuplicatedModelProvider;

    private Provider selfChallengeSetupViewModelProvider;

    private Provider accountMergeInfoViewModelProvider;

    private Provider selfSetViewModelProvider;

    private Provider activateMoveViewModelProvider;

    private Provider settingViewModelProvider;

    private Provider backgroundSyncDialogVMProvider;

    private Provider badgeDetailModelProvider;

    private Provider badgeListModelProvider;

    private Provider baseSharedViewModelProvider;

    private Provider cWSSignInViewModelProvider;

    private Provider caloriesHistoryViewModelProvider;

    private Provider challengeCompletionProgramRewardModelProvider;

    private Provider stepDiagnosticViewModelProvider;

    private Provider challengeDetailFragmentViewModelProvider;

    private Provider stepHistoryViewModelProvider;

    private Provider challengeLandingViewModelProvider;

    private Provider submitOTPViewModelProvider;

    private Provider completionBadgeBaseDialogModelProvider;

    private Provider createAccountViewModelProvider;

    private Provider dashboardCustomiseViewModelProvider;

    private Provider dashboardViewModelProvider;

    private Provider deviceSelectionViewModelProvider;

    private Provider digitalOnboardShareVMProvider;

    private Provider digitalOnboardingCreatePassVMProvider;

    private Provider verifyOTPViewModelProvider;

    private Provider exploreSelfSetRewardViewModelProvider;

    private Provider findClinicsViewModelProvider;

    private Provider verifyStaffOrAgentViewModelProvider;

    /**
     * Alias of this, so the static helpers such as
     * ViewModelCImpl.accountDeletionUseCase(viewModelCImpl) and each SwitchingProvider receive
     * this exact component instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Builds the binding that belongs to the given id on each call.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * These three references let a single provider reach bindings at singleton, retained and
       * view-model level without holding separate providers for each.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider. Every get() call builds the same binding.
       */
      private final int id;

      @Override
      public T get() {
        // The id chooses the binding. The ids run contiguously from 0 to 77, in the order of the
        // fully qualified class names in the case comments. The unchecked (T) cast is correct only
        // if the caller created this provider with the id for the type it expects. A wrong id
        // gives a ClassCastException at the caller, not here. Adding a binding means adding a case
        // with an unused id.
        switch (id) {
          case 0: // com.teldelor.newmove.fragment.about.AboutViewModel 
          // Java evaluates arguments left to right, so each case resolves its dependencies in
          // parameter order. An exception from any getter or get() escapes this method, and no
          // instance is returned.
          return (T) new AboutViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get());

          case 1: // com.teldelor.newmove.delete_account.AccountDeletionViewModel 
          // A new ValidationManager is created on every construction. It is never shared between
          // view models or between two get() calls, unlike the singleton values fetched through
          // get().
          return (T) new AccountDeletionViewModel(new ValidationManager(), ViewModelCImpl.accountDeletionUseCase(viewModelCImpl), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get());

          case 2: // com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel 
          // No dependencies are needed. Every call returns a new instance that shares no state
          // through this component.
          return (T) new AccountDuplicatedModel();

          case 3: // com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel 
          return (T) new AccountMergeInfoViewModel(ViewModelCImpl.checkAccountMergeUseCase(viewModelCImpl));

          case 4: // com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel 
          // provideActiveMoveValidation also feeds cases 25 and 31, so a change to that helper
          // reaches all three view models.
          return (T) new ActivateMoveViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), ViewModelCImpl.provideActiveMoveValidation(viewModelCImpl), new ValidationManager());

          case 5: // com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialogVM 
          return (T) new BackgroundSyncDialogVM((MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get());

          case 6: // com.teldelor.newmove.fragment.badge_detail.BadgeDetailModel 
          return (T) new BadgeDetailModel((MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 7: // com.teldelor.newmove.fragment.badge_list.BadgeListModel 
          // The instance comes from the factory first and is then passed to injectBadgeListModel.
          // Member injection therefore runs after the constructor has returned, so the constructor
          // must not read injected members because they are still unset.
          return (T) ViewModelCImpl.injectBadgeListModel(viewModelCImpl, BadgeListModel_Factory.newInstance((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get()));

          case 8: // com.teldelor.newmove.activity.base.BaseSharedViewModel 
          // No dependencies are needed. A new instance is returned on every call.
          return (T) new BaseSharedViewModel();

          case 9: // com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel 
          return (T) new CWSSignInViewModel(new ValidationManager(), (BiometricManager) SingletonCImpl.getBiometricManager(singletonCImpl).get(), SingletonCImpl.getCwsSignIn(singletonCImpl), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get());

          case 10: // com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryViewModel 
          // The number formatter is obtained without get() and passed as returned, not through a
          // Provider. ConfigRepository comes before TrackerManager here, while case 64 takes them
          // in the reverse order. Each argument list follows its own constructor and cannot be
          // copied between the two.
          return (T) new CaloriesHistoryViewModel((HealthDay90DaysDataStream) SingletonCImpl.getHealthDay90DaysDataStream(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.provideDateFormatter(viewModelCImpl), SingletonCImpl.getNumberFormatter(singletonCImpl), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get());

          case 11: // com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardModel 
          return (T) new ChallengeCompletionProgramRewardModel((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 12: // com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel 
          // Same two-step order as case 7. ChallengeDetailFragmentViewModel is fully constructed
          // from eight arguments before injectChallengeDetailFragmentViewModel sets its members.
          return (T) ViewModelCImpl.injectChallengeDetailFragmentViewModel(viewModelCImpl, ChallengeDetailFragmentViewModel_Factory.newInstance((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (ChallengeManager) SingletonCImpl.getChallengeManager(singletonCImpl).get(), SingletonCImpl.getNumberFormatter(singletonCImpl), ViewModelCImpl.provideDateFormatter(viewModelCImpl), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), ViewModelCImpl.challengeDetailUseCase(viewModelCImpl)));

          case 13: // com.teldelor.newmove.rewards.viewmodel.ChallengeLandingViewModel 
          // getChallengeLandingUseCase is reached at singleton level, which case 17 also uses.
          // challengeDetailUseCase is reached at view-model level, which case 12 also uses.
          return (T) new ChallengeLandingViewModel(SingletonCImpl.getChallengeLandingUseCase(singletonCImpl), ViewModelCImpl.challengeDetailUseCase(viewModelCImpl));

          case 14: // com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogModel 
          return (T) new CompletionBadgeBaseDialogModel((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 15: // com.teldelor.newmove.sign_in.fragment.viewmodel.CreateAccountViewModel 
          return (T) new CreateAccountViewModel(new ValidationManager(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.registerAccountUseCase(viewModelCImpl));

          case 16: // com.teldelor.newmove.fragment.dashboards.DashboardCustomiseViewModel 
          return (T) new DashboardCustomiseViewModel((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (ObjectMapper) SingletonCImpl.getObjectMapper(singletonCImpl).get());

          case 17: // com.teldelor.newmove.fragment.dashboard.DashboardViewModel 
          // The use cases from getChallengeLandingUseCase and getPushNotiUnAcknowledgeCountUseCase
          // are passed without get(), and provideFaqUtils is invoked at view-model level for each
          // new instance.
          return (T) new DashboardViewModel((SyncingProcessManager) SingletonCImpl.getSyncingProcessManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get(), SingletonCImpl.getChallengeLandingUseCase(singletonCImpl), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), SingletonCImpl.getPushNotiUnAcknowledgeCountUseCase(singletonCImpl), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.provideFaqUtils(viewModelCImpl), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get());

          case 18: // com.teldelor.move5.application.ui.deviceselection.DeviceSelectionViewModel 
          // The value from the context factory is passed first. The seven singleton dependencies
          // after it are all fetched at construction time and held by the view model from then on.
          return (T) new DeviceSelectionViewModel(ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get(), (AdminManager) SingletonCImpl.getAdminManager(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), (SyncingProcessManager) SingletonCImpl.getSyncingProcessManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 19: // com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM 
          return (T) new DigitalOnboardShareVM((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AuthData) SingletonCImpl.getAuthData(singletonCImpl).get());

          case 20: // com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM 
          return (T) new DigitalOnboardingCreatePassVM(ViewModelCImpl.digitalOnBoardCreatePassUseCase(viewModelCImpl), new ValidationManager());

          case 21: // com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardViewModel 
          return (T) new ExploreSelfSetRewardViewModel((ObjectMapper) SingletonCImpl.getObjectMapper(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get());

          case 22: // com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel 
          return (T) new FindClinicsViewModel((MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get());

          case 23: // com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordDetailViewModel 
          return (T) new ForgotPasswordDetailViewModel(new ValidationManager());

          case 24: // com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get());

          case 25: // com.teldelor.newmove.forgot_username.viewmodel.ForgotUserNameViewModel 
          return (T) new ForgotUserNameViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), ViewModelCImpl.provideActiveMoveValidation(viewModelCImpl), new ValidationManager(), ViewModelCImpl.forgotUserNameUseCase(viewModelCImpl));

          case 26: // com.teldelor.newmove.fragment.health_device_selection.HealthDeviceSelectionModel 
          return (T) new HealthDeviceSelectionModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 27: // com.teldelor.newmove.activity.my_health.HealthWellnessViewModel 
          return (T) new HealthWellnessViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), SingletonCImpl.getLeadGenManager(singletonCImpl), ViewModelCImpl.getLocalizationMapSelector(viewModelCImpl), SingletonCImpl.getHealthDataManager(singletonCImpl), SingletonCImpl.getRedirectManager(singletonCImpl), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get());

          case 28: // com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel 
          // Same two-step order as case 7. Injected members of HelpCentreViewModel are available
          // only after HelpCentreViewModel_Factory.newInstance returns.
          return (T) ViewModelCImpl.injectHelpCentreViewModel(viewModelCImpl, HelpCentreViewModel_Factory.newInstance((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (LocalizationManager) SingletonCImpl.getLocalizationManager(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), ViewModelCImpl.getSettingViewModelDelegateOf(viewModelCImpl)));

          case 29: // com.teldelor.newmove.language.LanguageViewModel 
          return (T) new LanguageViewModel((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), SingletonCImpl.getChangeLanguage(singletonCImpl));

          case 30: // com.teldelor.newmove.fragment.leadgen.LeadGenTermsModel 
          return (T) new LeadGenTermsModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 31: // com.teldelor.newmove.fragment.movekey.LinkMoveKeyModel 
          return (T) new LinkMoveKeyModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get(), ViewModelCImpl.provideActivateMove(viewModelCImpl), ViewModelCImpl.provideActiveMoveValidation(viewModelCImpl));

          case 32: // com.teldelor.move5.application.ui.main.MainActivityViewModel 
          // Same two-step order as case 7. The constructor receives only the
          // MarkNotificationAsReadUseCase, and everything else arrives afterwards through
          // injectMainActivityViewModel.
          return (T) ViewModelCImpl.injectMainActivityViewModel(viewModelCImpl, MainActivityViewModel_Factory.newInstance((MarkNotificationAsReadUseCase) SingletonCImpl.getMarkNotificationAsReadUseCase(singletonCImpl).get()));

          case 33: // com.teldelor.newmove.tool.base.LegacyMessageDialogManager 
          // The switch is not limited to view models. Id 33 builds LegacyMessageDialogManager,
          // which depends only on AuthData.
          return (T) new LegacyMessageDialogManager((AuthData) SingletonCImpl.getAuthData(singletonCImpl).get());

          case 34: // com.teldelor.dacadoo.dialog.viewmodel.MessagePromptEventViewModel 
          // No dependencies are needed. A new instance is returned on every call.
          return (T) new MessagePromptEventViewModel();

          case 35: // com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel 
          return (T) new MovePlusViewModel((CasMemberDataStream) SingletonCImpl.getCasMemberDataStream(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (MovePlusPackageManager) SingletonCImpl.getMovePlusPackageManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.provideFaqUtils(viewModelCImpl), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 36: // com.teldelor.newmove.fragment.program_details.MoveProgramDetailsViewModel 
          return (T) new MoveProgramDetailsViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (CasMemberDataStream) SingletonCImpl.getCasMemberDataStream(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getNumberFormatter(singletonCImpl), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get());

          case 37: // com.teldelor.newmove.fragment.program.MoveProgramIntroDialogViewModel 
          return (T) new MoveProgramIntroDialogViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), SingletonCImpl.getLeadGenManager(singletonCImpl), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 38: // com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel 
          return (T) new MyHealthViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), SingletonCImpl.getRedirectManager(singletonCImpl), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (MedicalCardManager) SingletonCImpl.getMedicalCardManager(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get());

          case 39: // com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel 
          return (T) new MyPolicyRoutingViewModel();

          case 40: // com.teldelor.newmove.notification_inbox.view_model.NotificationInboxShareVM 
          return (T) new NotificationInboxShareVM((MarkNotificationAsReadUseCase) SingletonCImpl.getMarkNotificationAsReadUseCase(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get());

          case 41: // com.teldelor.newmove.notification_inbox.view_model.NotificationInboxViewModel 
          // getNotificationsPastDays is resolved at view-model level on each construction and
          // passed as the second argument.
          return (T) new NotificationInboxViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), ViewModelCImpl.getNotificationsPastDays(viewModelCImpl));

          case 42: // com.teldelor.newmove.on_boarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get());

          case 43: // com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerModel 
          return (T) new RedeemTrackerModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 44: // com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel 
          // Same two-step order as case 7. The constructor receives only the gateway manager and
          // the class holder, and members are injected after that.
          return (T) ViewModelCImpl.injectRemoteTrackerViewModel(viewModelCImpl, RemoteTrackerViewModel_Factory.newInstance((SwitchableApiGatewayManager) SingletonCImpl.getSwitchableApiGatewayManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get()));

          case 45: // com.teldelor.newmove.fragment.dashboards.ui.ScrollableAppBarViewModel 
          return (T) new ScrollableAppBarViewModel();

          case 46: // com.teldelor.newmove.fragment.select_city.SelectCityViewModel 
          // Cases 46, 47 and 48 start with the same three arguments, ConfigRepository,
          // MainDatabase and AppData, in that order.
          return (T) new SelectCityViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (MainDatabase) SingletonCImpl.getMainDatabase(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get());

          case 47: // com.teldelor.newmove.fragment.select_language.SelectLanguageViewModel 
          return (T) new SelectLanguageViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (MainDatabase) SingletonCImpl.getMainDatabase(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get());

          case 48: // com.teldelor.newmove.fragment.select_region.SelectRegionViewModel 
          // The final argument comes from a singleton getter called without get() and is passed as
          // returned.
          return (T) new SelectRegionViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (MainDatabase) SingletonCImpl.getMainDatabase(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (LocaleSelectManager) SingletonCImpl.getLocaleSelectManager(singletonCImpl).get(), (LocalizationManager) SingletonCImpl.getLocalizationManager(singletonCImpl).get(), SingletonCImpl.getNewRelicLogManager(singletonCImpl));

          case 49: // com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeCustomizeViewModel 
          // getSelfChallengeLogic is called without get() here and in cases 50 to 54, so each view
          // model receives what that getter returns at construction time.
          return (T) new SelfChallengeCustomizeViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), SingletonCImpl.getNumberFormatter(singletonCImpl), SingletonCImpl.getSelfChallengeLogic(singletonCImpl));

          case 50: // com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel 
          return (T) new SelfChallengeHistoryViewModel(SingletonCImpl.getSelfChallengeLogic(singletonCImpl), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get());

          case 51: // com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel 
          return (T) new SelfChallengeMainViewModel(SingletonCImpl.getSelfChallengeLogic(singletonCImpl), SingletonCImpl.getNumberFormatter(singletonCImpl), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (TutorialManager) SingletonCImpl.getTutorialManager(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (CalendarManager) SingletonCImpl.getCalendarManager(singletonCImpl).get());

          case 52: // com.teldelor.newmove.fragment.tutorial.viewmodel.SelfChallengeRewardTutorialViewModel 
          return (T) new SelfChallengeRewardTutorialViewModel((AppData) SingletonCImpl.getAppData(singletonCImpl).get(), SingletonCImpl.getSelfChallengeLogic(singletonCImpl));

          case 53: // com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupEventViewModel 
          return (T) new SelfChallengeSetupEventViewModel();

          case 54: // com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel 
          return (T) new SelfChallengeSetupViewModel((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), SingletonCImpl.getSelfChallengeLogic(singletonCImpl), SingletonCImpl.getNumberFormatter(singletonCImpl));

          case 55: // com.teldelor.newmove.rewards.viewmodel.SelfSetViewModel 
          return (T) new SelfSetViewModel(ViewModelCImpl.getSelfSetStateOf(viewModelCImpl));

          case 56: // com.teldelor.newmove.fragment.setting.SettingViewModel 
          // All sixteen dependencies are resolved before the constructor runs. A failure in any
          // one of them prevents SettingViewModel from being created at all.
          // getSettingViewModelDelegateOf is also used by case 28, so a change to it affects both
          // view models.
          return (T) new SettingViewModel(ViewModelCImpl.getSettingViewModelDelegateOf(viewModelCImpl), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (LocalizationManager) SingletonCImpl.getLocalizationManager(singletonCImpl).get(), ViewModelCImpl.provideUserAvatarManager(viewModelCImpl), (SyncingProcessManager) SingletonCImpl.getSyncingProcessManager(singletonCImpl).get(), ViewModelCImpl.provideWebCartInfoManager(viewModelCImpl), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppsUserOverallDataStream) SingletonCImpl.getAppsUserOverallDataStream(singletonCImpl).get(), (CasMemberDataStream) SingletonCImpl.getCasMemberDataStream(singletonCImpl).get(), (MainConfigurationManager) SingletonCImpl.getMainConfigurationManager(singletonCImpl).get(), (MoveNotificationManager) SingletonCImpl.getMoveNotificationManager(singletonCImpl).get(), (BiometricManager) SingletonCImpl.getBiometricManager(singletonCImpl).get(), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get());

          case 57: // com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel 
          return (T) new SetupBiometricViewModel((BiometricManager) SingletonCImpl.getBiometricManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get());

          case 58: // com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel 
          return (T) new SetupTrackerSharedViewModel(ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 59: // com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Model 
          // Same singleton sources as case 18 except SyncingProcessManager. TrackerManager sits in
          // a different position here and must follow this constructor's order.
          return (T) new SetupTrackerV2Model(ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AdminManager) SingletonCImpl.getAdminManager(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get(), (ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 60: // com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel 
          // Both getRegisterInstallationIdOf at view-model level and
          // getRegisterInstallationUseCase at singleton level are passed, the first as the first
          // argument and the second as the fifth.
          return (T) new SignInViewModel(ViewModelCImpl.getRegisterInstallationIdOf(viewModelCImpl), new ValidationManager(), (BiometricManager) SingletonCImpl.getBiometricManager(singletonCImpl).get(), (MoveNotificationManager) SingletonCImpl.getMoveNotificationManager(singletonCImpl).get(), SingletonCImpl.getRegisterInstallationUseCase(singletonCImpl), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (LocalizationManager) SingletonCImpl.getLocalizationManager(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get());

          case 61: // com.teldelor.move5.application.ui.splash.SplashViewModel 
          // The first argument hands the MoveServiceManager provider itself to DoubleCheck.a
          // instead of calling get(). This is the only case here that does not obtain a
          // MoveServiceManager while the view model is being built. The view model also takes two
          // migration-manager values, the view-model-level one first and the singleton-level one
          // later. Swapping their positions would change which one each parameter receives.
          return (T) new SplashViewModel(DoubleCheck.a(SingletonCImpl.getMoveServiceManager(singletonCImpl)), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AuthData) SingletonCImpl.getAuthData(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (RootCheckingManager) SingletonCImpl.getRootCheckingManager(singletonCImpl).get(), ViewModelCImpl.provideDatabaseMigrationManager(viewModelCImpl), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (MovePlusPackageManager) SingletonCImpl.getMovePlusPackageManager(singletonCImpl).get(), SingletonCImpl.provideDatabaseMigrationManagerProvider(singletonCImpl), (SwitchableApiGatewayManager) SingletonCImpl.getSwitchableApiGatewayManager(singletonCImpl).get());

          case 62: // com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel 
          // Unlike cases 18, 36, 58, 59 and 63, this case uses
          // ApplicationContextModule_ProvideApplicationFactory, not the context factory, for its
          // first argument.
          return (T) new StaffActivationViewModel(ApplicationContextModule_ProvideApplicationFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.updateStaffActivationStatus(viewModelCImpl));

          case 63: // com.teldelor.newmove.fragment.step_detail.StepDiagnosticViewModel 
          // Two date formatters are passed: the view-model-level one from provideDateFormatter
          // comes fourth, and the singleton-level one from getDateFormatter comes ninth. Their
          // positions decide which parameter gets which source.
          return (T) new StepDiagnosticViewModel(ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), ViewModelCImpl.provideDateFormatter(viewModelCImpl), ViewModelCImpl.provideFaqUtils(viewModelCImpl), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), SingletonCImpl.getNumberFormatter(singletonCImpl), SingletonCImpl.getDateFormatter(singletonCImpl), SingletonCImpl.getBarChartLocalization(singletonCImpl));

          case 64: // com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel 
          // Same dependencies as case 10, but TrackerManager precedes ConfigRepository to match
          // this constructor's parameter order.
          return (T) new StepHistoryViewModel((HealthDay90DaysDataStream) SingletonCImpl.getHealthDay90DaysDataStream(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), ViewModelCImpl.provideDateFormatter(viewModelCImpl), SingletonCImpl.getNumberFormatter(singletonCImpl), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManager(singletonCImpl).get(), (TrackerManager) SingletonCImpl.getTrackerManager(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get());

          case 65: // com.teldelor.move5.application.ui.verifyemail.SubmitOTPViewModel 
          return (T) new SubmitOTPViewModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 66: // com.teldelor.newmove.fragment.tnc.TNCViewModel 
          // Whatever getRegisterAccountProvider yields is cast to TNCLogic. That provider must
          // therefore produce a TNCLogic, or this cast throws ClassCastException only when
          // TNCViewModel is requested.
          return (T) new TNCViewModel((TNCLogic) ViewModelCImpl.getRegisterAccountProvider(viewModelCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), SingletonCImpl.getRedirectManager(singletonCImpl));

          case 67: // com.teldelor.newmove.fragment.tnc.TNCLogic 
          return (T) new TNCLogic((AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (MoveServiceManager) SingletonCImpl.getMoveServiceManager(singletonCImpl).get());

          case 68: // com.teldelor.newmove.compose.view.ToolBarViewModel 
          return (T) new ToolBarViewModel();

          case 69: // com.teldelor.newmove.update_contact.UpdateContactInfoViewModel 
          return (T) new UpdateContactInfoViewModel(new ValidationManager(), ViewModelCImpl.updateContactUseCase(viewModelCImpl));

          case 70: // com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel 
          // The change-password helper comes first and the set-password-by-OTP helper second. A
          // new ValidationManager is created on every call.
          return (T) new UpgradePasswordViewModel(ViewModelCImpl.provideChangePassword(viewModelCImpl), ViewModelCImpl.getSetPasswordByOtpOf(viewModelCImpl), new ValidationManager());

          case 71: // com.teldelor.move5.application.ui.verifyemail.VerifyEmailViewModel 
          return (T) new VerifyEmailViewModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 72: // com.teldelor.newmove.auth_complexity.view_model.VerifyOTPViewModel 
          // provideStaffActivationVerifyOtp also feeds case 73. Both view models depend on the
          // same helper, which is called separately for each construction.
          return (T) new VerifyOTPViewModel((ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), ViewModelCImpl.getRequestOtpOf(viewModelCImpl), ViewModelCImpl.provideStaffActivationVerifyOtp(viewModelCImpl), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (BiometricManager) SingletonCImpl.getBiometricManager(singletonCImpl).get());

          case 73: // com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentRequestOtpViewModel 
          // Verify-OTP and resend-OTP helpers come first, in that order, and the four singleton
          // values follow them.
          return (T) new VerifyStaffOrAgentRequestOtpViewModel(ViewModelCImpl.provideStaffActivationVerifyOtp(viewModelCImpl), ViewModelCImpl.provideStaffActivationResendOtp(viewModelCImpl), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCache(singletonCImpl).get(), (AppData) SingletonCImpl.getAppData(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get());

          case 74: // com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentViewModel 
          // The request-OTP helper precedes the verify-email helper, and each is invoked for every
          // new instance.
          return (T) new VerifyStaffOrAgentViewModel(ViewModelCImpl.getStaffActivationRequestOtpOf(viewModelCImpl), ViewModelCImpl.provideStaffActivationVerifyEmail(viewModelCImpl), new ValidationManager(), (AnalyticsManager) SingletonCImpl.getAnalyticsManager(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepository(singletonCImpl).get());

          case 75: // com.teldelor.move5.application.ui.verifyemail.VerifySuccessViewModel 
          return (T) new VerifySuccessViewModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 76: // com.teldelor.move5.application.ui.wearableselection.WearableSelectionViewModel 
          return (T) new WearableSelectionViewModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          case 77: // com.teldelor.move5.application.ui.webview.WebViewModel 
          return (T) new WebViewModel((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolder(singletonCImpl).get());

          // An id outside 0 to 77 is not rejected when a SwitchingProvider is created. It fails
          // with an AssertionError carrying that id only when get() is first called.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
