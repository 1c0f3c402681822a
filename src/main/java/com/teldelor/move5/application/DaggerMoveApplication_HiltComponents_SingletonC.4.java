package com.teldelor.move5.application;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.ui.main.MainActivityViewModel;
import com.teldelor.move5.application.ui.main.MainActivityViewModel_MembersInjector;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel;
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerViewModel_MembersInjector;
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase;
import com.teldelor.newmove.auth_complexity.use_case.ChangePassword;
import com.teldelor.newmove.auth_complexity.use_case.DigitalOnboardingCreatePassUseCase;
import com.teldelor.newmove.auth_complexity.use_case.RequestOTP;
import com.teldelor.newmove.auth_complexity.use_case.SetPasswordByOtp;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.delete_account.AccountDeletionUseCase;
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase;
import com.teldelor.newmove.fragment.badge_list.BadgeListModel;
import com.teldelor.newmove.fragment.badge_list.BadgeListModel_MembersInjector;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragmentViewModel_MembersInjector;
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel;
import com.teldelor.newmove.fragment.help_centre.HelpCentreViewModel_MembersInjector;
import com.teldelor.newmove.fragment.setting.SettingViewModelDelegate;
import com.teldelor.newmove.notification_inbox.use_case.GetNotificationsPastDaysUseCase;
import com.teldelor.newmove.rewards.repository.SelfSetRepository;
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail;
import com.teldelor.newmove.rewards.use_case.GetSelfSetState;
import com.teldelor.newmove.sign_in.use_case.ActivateMove;
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation;
import com.teldelor.newmove.sign_in.use_case.RegisterAccount;
import com.teldelor.newmove.sign_in.use_case.RegisterInstallationId;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationRequestOTP;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationResendOTP;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyEmail;
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyOTP;
import com.teldelor.newmove.staff_activation.use_case.UpdateStaffActivationStatus;
import com.teldelor.newmove.tool.advertising.AdIdManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.image.DownloadAvatarUseCase;
import com.teldelor.newmove.tool.image.UserAvatarManager;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.localisation.LocalizationMapSelector;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.update_contact.UpdateContactUseCase;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;
import com.teldelor.newmove.utility.encryption.EncryptionManagerV1;
import com.teldelor.newmove.utility.user_model_migration.DatabaseMigrationManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root Hilt component graph for the application. Nested components keep a reference to their
 * parent components and pull shared dependencies from them through static accessors rather than
 * building their own copies.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

    /**
     * Service-level component. It holds only the parent singleton component; the service passed in
     * is not stored, so nothing in this component depends on a particular service instance.
     */
    private static final class ServiceCImpl extends MoveApplication_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * The singleton component must be non-null, because every binding in this component is
         * resolved through it.
         */
        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Component that lives as long as an activity's retained scope, across configuration changes.
     * Activity components are built from it, so they share its lifecycle object.
     */
    private static final class ActivityRetainedCImpl extends MoveApplication_HiltComponents.ActivityRetainedC {
        private Provider provideActivityRetainedLifecycleProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * Both parent fields must be assigned before initialize() runs. The switching provider
         * captures them when it is constructed, and calling initialize first would hand it null
         * references.
         */
        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        /**
         * DoubleCheck memoizes the first get() result with thread-safe double-checked locking.
         * Every later call on this component returns the same lifecycle object. Without the
         * wrapper, each call would create a new lifecycle, and callbacks registered on one would
         * never see the others.
         */
        private void initialize() {
            provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Returns a new builder on every call. Each builder carries this retained component
            // and the singleton, so every activity component built from it resolves against the
            // same parents.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast holds because provider id 0 only ever yields the activity-retained
            // lifecycle.
            return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Single provider class that picks its binding by integer id. This avoids one class per
         * binding.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            // Only id 0, the activity-retained lifecycle, is bound in this component.
            @Override
            public T get() {
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Unchecked cast. It is correct only because id 0 is the one id allowed past the
                // check above.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * ViewModel-scoped component. One instance is created per ViewModel request, with access to
     * the singleton and activity-retained parents. None of the providers here are wrapped in
     * DoubleCheck, so each get() builds a fresh object.
     */
    private static final class ViewModelCImpl extends MoveApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Self reference handed to every switching provider, so providers can call back into this
         * component's factory methods.
         */
        private final ViewModelCImpl self = this;
        private Provider aboutViewModel;
        private Provider accountDeletionViewModel;
        private Provider accountDuplicatedModel;
        private Provider accountMergeInfoViewModel;
        private Provider activateMoveViewModel;
        private Provider backgroundSyncDialogVM;
        private Provider badgeDetailModel;
        private Provider badgeListModel;
        private Provider baseSharedViewModel;
        private Provider cwsSignInViewModel;
        private Provider caloriesHistoryViewModel;
        private Provider challengeCompletionProgramRewardModel;
        private Provider challengeDetailFragmentViewModel;
        private Provider challengeLandingViewModel;
        private Provider completionBadgeBaseDialogModel;
        private Provider createAccountViewModel;
        private Provider dashboardCustomiseViewModel;
        private Provider dashboardViewModel;
        private Provider deviceSelectionViewModel;
        private Provider digitalOnboardShareVM;
        private Provider digitalOnboardingCreatePassVM;
        private Provider exploreSelfSetRewardViewModel;
        private Provider findClinicsViewModel;
        private Provider forgotPasswordDetailViewModel;
        private Provider forgotPasswordViewModel;
        private Provider forgotUserNameViewModel;
        private Provider healthDeviceSelectionModel;
        private Provider healthWellnessViewModel;
        private Provider helpCentreViewModel;
        private Provider languageViewModel;
        private Provider leadGenTermsModel;
        private Provider linkMoveKeyModel;
        private Provider mainActivityViewModel;
        private Provider legacyMessageDialogManager;
        private Provider messagePromptEventViewModel;
        private Provider movePlusViewModel;
        private Provider moveProgramDetailsViewModel;
        private Provider moveProgramIntroDialogViewModel;
        private Provider myHealthViewModel;
        private Provider myPolicyRoutingViewModel;
        private Provider registerAccountViewModel;
        private Provider notificationInboxViewModel;
        private Provider onBoardingViewModel;
        private Provider onBoardingV2ViewModel;
        private Provider onboardingV3DialogVM;
        private Provider partnerLinkingViewModel;
        private Provider partnerLinkingDescriptionsViewModel;
        private Provider partnerLinkingDisconnectViewModel;
        private Provider partnerLinkingInfoViewModel;
        private Provider partnerLinkingMapViewModel;
        private Provider registerInstallationIdProvider;
        private Provider selfChallengeMainViewModel;
        private Provider selfChallengeResultViewModel;
        private Provider selfChallengeSetupEventViewModel;
        private Provider selfChallengeSetupViewModel;
        private Provider selfSetViewModel;
        private Provider settingViewModel;
        private Provider setupBiometricViewModel;
        private Provider setupTrackerSharedViewModel;
        private Provider setupTrackerViewModel;
        private Provider termsConditionViewModel;
        private Provider userDetailViewModel;
        private Provider validationViewModel;
        private Provider verifyEmailAddViewModel;
        private Provider verifyEmailViewModel;
        private Provider verifyIdentityViewModel;
        private Provider verifyOtpViewModel;
        private Provider setPasswordByOtpViewModel;
        private Provider verifyOtpUnmaskedViewModel;
        private Provider verifyValidationOtpViewModel;
        private Provider verifyEligibilityOtpViewModel;
        private Provider messageSharedViewModel;
        private Provider menuViewModel;
        private Provider mainActionViewModel;
        private Provider setupDeviceConnectionViewModel;
        private Provider linkFitbitDeviceViewModel;
        private Provider linkFitbitViewModel;
        private Provider removeFitbitDeviceViewModel;

        /**
         * Both parent references are assigned before initialize(), because each provider created
         * there captures them. Reordering these lines would give every provider null parents.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * The create* methods below build a new use case or helper on every call. Their arguments
         * come from providers on the singleton component, so whether those dependencies are shared
         * depends on those providers, not on this class.
         */
        private AccountDeletionUseCase createAccountDeletionUseCase() {
            return new AccountDeletionUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private ActivateMove createActivateMove() {
            return new ActivateMove((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private ActiveMoveValidation createActiveMoveValidation() {
            // Arguments follow the ActiveMoveValidation constructor order: service manager, app
            // data, app cache. Reordering them would mismatch the parameter types.
            return new ActiveMoveValidation((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
        }

        private ChangePassword createChangePassword() {
            // ChangePassword takes app cache before app data, which is the reverse of
            // ActiveMoveValidation. Keep each call matched to its own constructor.
            return new ChangePassword((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private CheckAccountMergeUseCase createCheckAccountMergeUseCase() {
            return new CheckAccountMergeUseCase((ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManagerProvider(singletonCImpl).get());
        }

        private DatabaseMigrationManager createDatabaseMigrationManager() {
            // A new EncryptionManagerV1 is made for every migration manager, so no encryption
            // state is shared between instances.
            return new DatabaseMigrationManager((AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AuthData) SingletonCImpl.getAuthDataProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get(), new EncryptionManagerV1());
        }

        private DateFormatter createDateFormatter() {
            return new DateFormatter((AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get(), (PolicyTimeManager) SingletonCImpl.getPolicyTimeManagerProvider(singletonCImpl).get());
        }

        private DigitalOnboardingCreatePassUseCase createDigitalOnboardingCreatePassUseCase() {
            return new DigitalOnboardingCreatePassUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private DownloadAvatarUseCase createDownloadAvatarUseCase() {
            return new DownloadAvatarUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private FAQUtils createFaqUtils() {
            return new FAQUtils((ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
        }

        private ForgotUserNameViewUseCase createForgotUserNameViewUseCase() {
            return new ForgotUserNameViewUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        /**
         * Each field gets a switching provider keyed by an integer id. The id decides what get()
         * builds; the position in this list does not. None of the providers are memoized, so each
         * get() yields a new instance.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.aboutViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 0);
            this.accountDeletionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 1);
            this.accountDuplicatedModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 2);
            this.accountMergeInfoViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 3);
            this.activateMoveViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 4);
            this.backgroundSyncDialogVM = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 5);
            this.badgeDetailModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 6);
            this.badgeListModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 7);
            this.baseSharedViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 8);
            this.cwsSignInViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 9);
            this.caloriesHistoryViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 10);
            this.challengeCompletionProgramRewardModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 11);
            this.challengeDetailFragmentViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 12);
            this.challengeLandingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 13);
            this.completionBadgeBaseDialogModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 14);
            this.createAccountViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 15);
            this.dashboardCustomiseViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 16);
            this.dashboardViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 17);
            this.deviceSelectionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 18);
            this.digitalOnboardShareVM = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 19);
            this.digitalOnboardingCreatePassVM = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 20);
            this.exploreSelfSetRewardViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 21);
            this.findClinicsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 22);
            this.forgotPasswordDetailViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 23);
            this.forgotPasswordViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 24);
            this.forgotUserNameViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 25);
            this.healthDeviceSelectionModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 26);
            this.healthWellnessViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 27);
            this.helpCentreViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 28);
            this.languageViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 29);
            this.leadGenTermsModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 30);
            this.linkMoveKeyModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 31);
            // The ids here are out of sequence: the legacy message dialog manager is keyed 33 and
            // the main activity ViewModel below it is keyed 32. Reordering these lines must keep
            // each field paired with its own id.
            this.legacyMessageDialogManager = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 33);
            this.mainActivityViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 32);
            this.messagePromptEventViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 34);
            this.movePlusViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 35);
            this.moveProgramDetailsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 36);
            this.moveProgramIntroDialogViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 37);
            this.myHealthViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 38);
            this.myPolicyRoutingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 39);
            this.registerAccountViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 40);
            this.notificationInboxViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 41);
            this.onBoardingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 42);
            this.onBoardingV2ViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 43);
            this.onboardingV3DialogVM = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 44);
            this.partnerLinkingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 45);
            this.partnerLinkingDescriptionsViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 46);
            this.partnerLinkingDisconnectViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 47);
            this.partnerLinkingInfoViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 48);
            this.partnerLinkingMapViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 49);
            this.registerInstallationIdProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 50);
            this.selfChallengeMainViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 51);
            this.selfChallengeResultViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 52);
            this.selfChallengeSetupEventViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 53);
            this.selfChallengeSetupViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 54);
            this.selfSetViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 55);
            this.settingViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 56);
            this.setupBiometricViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 57);
            this.setupTrackerSharedViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 58);
            this.setupTrackerViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 59);
            this.termsConditionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 60);
            this.userDetailViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 61);
            this.validationViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 62);
            this.verifyEmailAddViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 63);
            this.verifyEmailViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 64);
            this.verifyIdentityViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 65);
            // The ids are swapped here as well: the verify-OTP ViewModel is keyed 67 and the
            // set-password-by-OTP ViewModel below it is keyed 66. Keep the field-to-id pairs when
            // editing.
            this.verifyOtpViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 67);
            this.setPasswordByOtpViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 66);
            this.verifyOtpUnmaskedViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 68);
            this.verifyValidationOtpViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 69);
            this.verifyEligibilityOtpViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 70);
            this.messageSharedViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 71);
            this.menuViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 72);
            this.mainActionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 73);
            this.setupDeviceConnectionViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 74);
            this.linkFitbitDeviceViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 75);
            this.linkFitbitViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 76);
            this.removeFitbitDeviceViewModel = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 77);
        }

        private LocalizationMapSelector createLocalizationMapSelector() {
            return new LocalizationMapSelector((AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private RegisterAccount createRegisterAccount() {
            // The Application instance comes from the application context module rather than a
            // provider, so it is not cast. The argument order must match the RegisterAccount
            // constructor exactly.
            return new RegisterAccount((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get(), (AdIdManager) SingletonCImpl.getAdIdManagerProvider(singletonCImpl).get(), (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
        }

        private RegisterInstallationId createRegisterInstallationId() {
            // RegisterInstallationId takes the Application first, unlike most of the use cases
            // here, which start with the service manager.
            return new RegisterInstallationId(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get(), (MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private RequestOTP createRequestOtp() {
            return new RequestOTP((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private SelfSetRepository createSelfSetRepository() {
            // Every call builds a new repository. getSelfSetState relies on this, so each
            // GetSelfSetState has its own repository.
            return new SelfSetRepository((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
        }

        private SetPasswordByOtp createSetPasswordByOtp() {
            return new SetPasswordByOtp((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private SettingViewModelDelegate createSettingViewModelDelegate() {
            return new SettingViewModelDelegate((ViewModelClassHolder) SingletonCImpl.getViewModelClassHolderProvider(singletonCImpl).get());
        }

        private StaffActivationRequestOTP createStaffActivationRequestOtp() {
            return new StaffActivationRequestOTP((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private StaffActivationResendOTP createStaffActivationResendOtp() {
            return new StaffActivationResendOTP((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private StaffActivationVerifyEmail createStaffActivationVerifyEmail() {
            return new StaffActivationVerifyEmail((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
        }

        private StaffActivationVerifyOTP createStaffActivationVerifyOtp() {
            return new StaffActivationVerifyOTP((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private UpdateContactUseCase createUpdateContactUseCase() {
            return new UpdateContactUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private GetChallengeDetail getChallengeDetail() {
            // The challenge repository comes directly from the singleton component's accessor, not
            // from a provider get().
            return new GetChallengeDetail(SingletonCImpl.getChallengeRepository(singletonCImpl));
        }

        private GetNotificationsPastDaysUseCase getNotificationsPastDaysUseCase() {
            return new GetNotificationsPastDaysUseCase((MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
        }

        private GetSelfSetState getSelfSetState() {
            // Combines a freshly built SelfSetRepository with the singleton component's
            // self-challenge logic.
            return new GetSelfSetState(createSelfSetRepository(), SingletonCImpl.getSelfChallengeLogic(singletonCImpl));
        }

        /**
         * Returns the provider itself rather than an instance, so the caller decides when, and how
         * many times, to build the ViewModel. The field is set during construction and is non-null
         * once construction finishes.
         */
        static Provider getVerifyOtpViewModelProvider(ViewModelCImpl impl) {
            return impl.verifyOtpViewModel;
        }

        /**
         * The static get* accessors below all delegate to a create* method. Each call therefore
         * returns a new instance, never a cached one.
         */
        static AccountDeletionUseCase getAccountDeletionUseCase(ViewModelCImpl impl) {
            return impl.createAccountDeletionUseCase();
        }

        static ActivateMove getActivateMove(ViewModelCImpl impl) {
            return impl.createActivateMove();
        }

        static ActiveMoveValidation getActiveMoveValidation(ViewModelCImpl impl) {
            return impl.createActiveMoveValidation();
        }

        /**
         * Member injection on a ViewModel that has already been constructed. The same object is
         * returned, with its FAQ utilities field set to a new FAQUtils.
         */
        private BadgeListModel injectBadgeListModel(BadgeListModel badgeListModel) {
            BadgeListModel_MembersInjector.injectFaqUtils(badgeListModel, createFaqUtils());
            return badgeListModel;
        }

        private ChallengeDetailFragmentViewModel injectChallengeDetailFragmentViewModel(
                ChallengeDetailFragmentViewModel challengeDetailFragmentViewModel) {
            // Field injection runs after construction, so the ViewModel's constructor cannot use
            // policyTimeManager yet.
            ChallengeDetailFragmentViewModel_MembersInjector.injectPolicyTimeManager(challengeDetailFragmentViewModel, (PolicyTimeManager) SingletonCImpl.getPolicyTimeManagerProvider(singletonCImpl).get());
            return challengeDetailFragmentViewModel;
        }

        static ChangePassword getChangePassword(ViewModelCImpl impl) {
            return impl.createChangePassword();
        }

        static CheckAccountMergeUseCase getCheckAccountMergeUseCase(ViewModelCImpl impl) {
            return impl.createCheckAccountMergeUseCase();
        }

        static DatabaseMigrationManager getDatabaseMigrationManager(ViewModelCImpl impl) {
            return impl.createDatabaseMigrationManager();
        }

        static DateFormatter getDateFormatter(ViewModelCImpl impl) {
            return impl.createDateFormatter();
        }

        static DigitalOnboardingCreatePassUseCase getDigitalOnboardingCreatePassUseCase(ViewModelCImpl impl) {
            return impl.createDigitalOnboardingCreatePassUseCase();
        }

        static FAQUtils getFAQUtils(ViewModelCImpl impl) {
            return impl.createFaqUtils();
        }

        static StaffActivationResendOTP getStaffActivationResendOtp(ViewModelCImpl impl) {
            return impl.createStaffActivationResendOtp();
        }

        static StaffActivationVerifyEmail getStaffActivationVerifyEmail(ViewModelCImpl impl) {
            return impl.createStaffActivationVerifyEmail();
        }

        static StaffActivationVerifyOTP getStaffActivationVerifyOtp(ViewModelCImpl impl) {
            return impl.createStaffActivationVerifyOtp();
        }

        static UpdateContactUseCase getUpdateContactUseCase(ViewModelCImpl impl) {
            return impl.createUpdateContactUseCase();
        }

        static UpdateStaffActivationStatus getUpdateStaffActivationStatus(ViewModelCImpl impl) {
            return impl.createUpdateStaffActivationStatus();
        }

        static UserAvatarManager getUserAvatarManager(ViewModelCImpl impl) {
            return impl.createUserAvatarManager();
        }

        static WebCartInfoManager getWebCartInfoManager(ViewModelCImpl impl) {
            return impl.createWebCartInfoManager();
        }

        private HelpCentreViewModel injectHelpCentreViewModel(
                HelpCentreViewModel helpCentreViewModel) {
            // The config repository comes from the singleton provider, while FAQUtils is built
            // fresh. This ViewModel therefore shares the repository but gets its own FAQUtils.
            HelpCentreViewModel_MembersInjector.injectConfigRepository(helpCentreViewModel, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
            HelpCentreViewModel_MembersInjector.injectFaqUtils(helpCentreViewModel, createFaqUtils());
            return helpCentreViewModel;
        }

        private MainActivityViewModel injectMainActivityViewModel(
                MainActivityViewModel mainActivityViewModel) {
            // Fields are injected in this order after construction. Any code in the ViewModel's
            // constructor or initializers sees these fields still unset.
            MainActivityViewModel_MembersInjector.injectAppCache(mainActivityViewModel, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
            MainActivityViewModel_MembersInjector.injectLocalizationManager(mainActivityViewModel, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
            // UserAvatarManager is created anew for each MainActivityViewModel, not shared.
            MainActivityViewModel_MembersInjector.injectUserAvatarManager(mainActivityViewModel, createUserAvatarManager());
            MainActivityViewModel_MembersInjector.injectMoveServiceManager(mainActivityViewModel, (MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
            MainActivityViewModel_MembersInjector.injectConfigRepository(mainActivityViewModel, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
            // Self-challenge logic comes from the singleton component's accessor, the same source
            // used by getSelfSetState.
            MainActivityViewModel_MembersInjector.injectSelfChallengeLogic(mainActivityViewModel, SingletonCImpl.getSelfChallengeLogic(singletonCImpl));
            return mainActivityViewModel;
        }

        private RemoteTrackerViewModel injectRemoteTrackerViewModel(
                RemoteTrackerViewModel remoteTrackerViewModel) {
            // Both trackers are injected after construction, so they are unset until this method
            // returns.
            RemoteTrackerViewModel_MembersInjector.injectServiceManager(remoteTrackerViewModel, (MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
            RemoteTrackerViewModel_MembersInjector.injectMainTrackerManager(remoteTrackerViewModel, (MainTrackerManager) SingletonCImpl.getMainTrackerManagerProvider(singletonCImpl).get());
            return remoteTrackerViewModel;
        }
    }
}
