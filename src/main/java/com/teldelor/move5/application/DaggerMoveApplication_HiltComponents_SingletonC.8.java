package com.teldelor.move5.application;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.account_merge.AccountMergeChangePasswordFragment;
import com.teldelor.newmove.account_merge.AccountMergeChangePasswordFragment_MembersInjector;
import com.teldelor.newmove.account_merge.AccountMergeInfoFragment;
import com.teldelor.newmove.account_merge.AccountMergeInfoFragment_MembersInjector;
import com.teldelor.newmove.account_merge.AccountMergePasswordOTPFragment;
import com.teldelor.newmove.account_merge.AccountMergePasswordOTPFragment_MembersInjector;
import com.teldelor.newmove.account_merge.AccountMergeSuccessDialog;
import com.teldelor.newmove.account_merge.AccountMergeSuccessDialog_MembersInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordDetailFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordDetailFragment_MembersInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordFragment_MembersInjector;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordVerifyOTPFragment;
import com.teldelor.newmove.forgot_password.fragment.ForgotPasswordVerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameReachLimitErrorDialog;
import com.teldelor.newmove.forgot_username.fragment.ForgotUserNameReachLimitErrorDialog_MembersInjector;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeSetupDialog;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeSetupDialog_MembersInjector;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeStreakInfoFragment;
import com.teldelor.newmove.fragment.self_challenge.SelfChallengeStreakInfoFragment_MembersInjector;
import com.teldelor.newmove.fragment.setting.SettingFragment;
import com.teldelor.newmove.fragment.setting.SettingFragment_MembersInjector;
import com.teldelor.newmove.fragment.setting.SettingInfoMessageDialog;
import com.teldelor.newmove.fragment.setting.SettingInfoMessageDialog_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Fragment;
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2Fragment_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerHalfModalDialog;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerHalfModalDialog_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerSucessDialog;
import com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker.ForceUnbindTrackerSucessDialog_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.fragment.tnc.TNCLogic;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialIntroDialog;
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialIntroDialog_MembersInjector;
import com.teldelor.newmove.fragment.tutorial.TutorialManager;
import com.teldelor.newmove.sign_in.fragment.AccountDuplicatedFragment;
import com.teldelor.newmove.sign_in.fragment.AccountDuplicatedFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.AccountIdentifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.AccountIdentifyOTPFragment_MembersInjector;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.ConfigChangeManager;
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.base.UIComponentManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;
import com.teldelor.newmove.widget.LocalizationHTMLTextView;
import com.teldelor.newmove.widget.LocalizationHTMLTextView_MembersInjector;
import com.teldelor.newmove.widget.MoveToolBar;
import com.teldelor.newmove.widget.MoveToolBar_MembersInjector;
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator;
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator_MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {
  /**
   * The activity-level component. Bindings here can depend on singleton-level ones through
   * singletonCImpl, never the other way round.
   */
  private static final class ActivityCImpl extends MoveApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private Provider legacyMessageDialogManagerProvider;

    /**
     * A single Provider class serves several bindings, selected by id. It needs one class for all
     * of them rather than one per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @Override
      public T get() {
        // The id chosen when this provider is created picks the binding to build. Ids 0 and 1 must
        // stay in step with the providers created elsewhere in this component. An id with no case
        // fails at the first get() call, not when the provider is created.
        switch (id) {
          case 0: // com.teldelor.newmove.tool.base.LegacyMessageDialogManager
          // A new LegacyMessageDialogManager is built on every call. Screens share one only if
          // legacyMessageDialogManagerProvider wraps this provider in something that caches the
          // result.
          return (T) new LegacyMessageDialogManager((AuthData) SingletonCImpl.getAuthDataProvider(singletonCImpl).get());

          case 1: // com.teldelor.newmove.fragment.tnc.TNCLogic
          // TNCLogic takes its three dependencies from the singleton component. The activity
          // component adds no state of its own to it.
          return (T) new TNCLogic((AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get(), (MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());

          // Reaching this means an id was handed out with no matching case. It is a wiring error,
          // so it throws instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The view-level component. It holds links to the singleton, retained and activity components so
   * view members can be drawn from any of them.
   */
  private static final class ViewCImpl extends MoveApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is not stored. This component does not keep the view it was built for
     * alive.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectMoveBottomNavigator(MoveBottomNavigator arg0) {
      // The public override and the private helper take the same parameter type. Java cannot
      // overload on return type alone, so the helper needs the "2" suffix.
      injectMoveBottomNavigator2(arg0);
    }

    @Override
    public void inject(MoveToolBar arg0) {
      injectMoveToolBar(arg0);
    }

    @Override
    public void inject(LocalizationHTMLTextView arg0) {
      injectLocalizationHTMLTextView(arg0);
    }

    private MoveToolBar injectMoveToolBar(MoveToolBar instance) {
      // Each MoveToolBar gets its own new ScrollEffectManager. Scroll state is never shared
      // between toolbars.
      MoveToolBar_MembersInjector.injectScrollEffectManager(instance, new ScrollEffectManager());
      return instance;
    }

    private MoveBottomNavigator injectMoveBottomNavigator2(MoveBottomNavigator instance) {
      // These members come from singleton-level providers, so every MoveBottomNavigator reads the
      // same app-wide instances those providers supply.
      MoveBottomNavigator_MembersInjector.injectTrackerManager(instance, (TrackerManager) SingletonCImpl.getTrackerManagerProvider(singletonCImpl).get());
      MoveBottomNavigator_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      MoveBottomNavigator_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
      MoveBottomNavigator_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      return instance;
    }

    private LocalizationHTMLTextView injectLocalizationHTMLTextView(LocalizationHTMLTextView instance) {
      LocalizationHTMLTextView_MembersInjector.injectSupportHTMLTextManager(instance, (SupportHTMLTextManager) SingletonCImpl.getSupportHTMLTextManagerProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * The fragment-level component. Each fragment with injected members is filled by one of these
   * private methods, which pull from the singleton, activity or new instances.
   */
  private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is not stored. Only the parent component links are kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Injection goes from the base class down: BaseFragment, then AppFragment, then
     * SettingFragment. Fields declared by a superclass are set before the subclass's own fields.
     * Keep that order if a member is moved between these classes.
     */
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.getLegacyMessageDialogManagerProvider(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      // RewardzManager comes from a direct method call on the singleton component, not from a
      // Provider. Each injection gets whatever that method returns.
      SettingFragment_MembersInjector.injectRewardzManager(instance, SingletonCImpl.getRewardzManager(singletonCImpl));
      // LegacyMessageDialogManager goes into two fields, once as an AppFragment member and once as
      // a SettingFragment member. Each call to get() is separate, so the two fields hold the same
      // object only if the activity-level provider returns a shared instance.
      SettingFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.getLegacyMessageDialogManagerProvider(activityCImpl).get());
      // A new WebCartInfoManager is built for each SettingFragment that is injected.
      SettingFragment_MembersInjector.injectWebCartInfoManager(instance, newWebCartInfoManager());
      SettingFragment_MembersInjector.injectLogoutEventManager(instance, (LogoutEventManager) SingletonCImpl.getLogoutEventManagerProvider(singletonCImpl).get());
      // NetworkErrorManager is also injected twice, through AppFragment and SettingFragment. Both
      // fields come from the same singleton-level provider.
      SettingFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectToastDisplayManager(instance, (ToastDisplayManager) SingletonCImpl.getToastDisplayManagerProvider(singletonCImpl).get());
      // OnBoardingCompletionManager comes from the activity component. It is tied to the hosting
      // activity, not to the application.
      SettingFragment_MembersInjector.injectOnBoardingCompletionManager(instance, ActivityCImpl.getOnBoardingCompletionManager(activityCImpl));
      SettingFragment_MembersInjector.injectMainTrackerManager(instance, (MainTrackerManager) SingletonCImpl.getMainTrackerManagerProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectConfigChangeManager(instance, (ConfigChangeManager) SingletonCImpl.getConfigChangeManagerProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectRedirectManager(instance, SingletonCImpl.getRedirectManager(singletonCImpl));
      SettingFragment_MembersInjector.injectBottomNavigationManager(instance, (BottomNavigationManager) SingletonCImpl.getBottomNavigationManagerProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      SettingFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      return instance;
    }

    private AccountMergeChangePasswordFragment injectAccountMergeChangePasswordFragment2(
        AccountMergeChangePasswordFragment instance) {
      // ProgressDialogManager is created fresh here, as it is at every injection site in this
      // component. Progress-dialog state stays with one screen.
      UpgradePasswordFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      UpgradePasswordFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      UpgradePasswordFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      // The password validation use case is built per fragment. No validation state carries over
      // between merges.
      AccountMergeChangePasswordFragment_MembersInjector.injectValidatePasswordUseCase(instance, newValidatePasswordUseCase());
      return instance;
    }

    private SelfChallengeSetupDialog injectSelfChallengeSetupDialog2(
        SelfChallengeSetupDialog instance) {
      // NumberFormatter comes from a method on the singleton component, not from a Provider field.
      SelfChallengeSetupDialog_MembersInjector.injectNumberFormatter(instance, SingletonCImpl.getNumberFormatter(singletonCImpl));
      SelfChallengeSetupDialog_MembersInjector.injectScrollEffectManager(instance, new ScrollEffectManager());
      SelfChallengeSetupDialog_MembersInjector.injectMoveServiceManager(instance, (MoveServiceManager) SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
      SelfChallengeSetupDialog_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      SelfChallengeSetupDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      // ErrorDialogManager is built per screen here too, so one dialog's error state cannot show
      // up on another.
      SelfChallengeSetupDialog_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      return instance;
    }

    private ForceUnbindTrackerHalfModalDialog injectForceUnbindTrackerHalfModalDialog2(
        ForceUnbindTrackerHalfModalDialog instance) {
      // The unbind use case is created for this dialog only. It is discarded along with the
      // dialog.
      ForceUnbindTrackerHalfModalDialog_MembersInjector.injectForceUnbindTrackerUsecase(instance, newForceUnbindTrackerUsecase());
      ForceUnbindTrackerHalfModalDialog_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      ForceUnbindTrackerHalfModalDialog_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      ForceUnbindTrackerHalfModalDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SetupTrackerV2Fragment injectSetupTrackerV2Fragment2(SetupTrackerV2Fragment instance) {
      BaseFragment_MembersInjector.injectUiComponentManager(instance, (UIComponentManager) SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, (UnauthorizedEventManager) SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, (AuthData) SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, (LocalizationManager) SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, (LegacyMessageDialogManager) ActivityCImpl.getLegacyMessageDialogManagerProvider(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, (NetworkErrorManager) SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      // Each SetupTrackerV2Fragment gets its own SetupTrackerV2View.
      SetupTrackerV2Fragment_MembersInjector.injectSetupTrackerV2View(instance, newSetupTrackerV2View());
      SetupTrackerV2Fragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      SetupTrackerV2Fragment_MembersInjector.injectNetworkUtils(instance, (NetworkUtils) SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get());
      SetupTrackerV2Fragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
      SetupTrackerV2Fragment_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      // RegisterResumeLogic is taken from the activity component, so fragments in the same
      // activity draw from the same source.
      SetupTrackerV2Fragment_MembersInjector.injectRegisterResumeLogic(instance, ActivityCImpl.getRegisterResumeLogic(activityCImpl));
      // TrackerConnectionErrorNavigator has no constructor dependencies and is created per
      // fragment.
      SetupTrackerV2Fragment_MembersInjector.injectTrackerConnectionErrorNavigator(instance, new TrackerConnectionErrorNavigator());
      return instance;
    }

    private SelfChallengeStreakInfoFragment injectSelfChallengeStreakInfoFragment2(
        SelfChallengeStreakInfoFragment instance) {
      SelfChallengeStreakInfoFragment_MembersInjector.injectSelfChallengeLogic(instance, SingletonCImpl.getSelfChallengeLogic(singletonCImpl));
      SelfChallengeStreakInfoFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      SelfChallengeStreakInfoFragment_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      return instance;
    }

    private AccountMergePasswordOTPFragment injectAccountMergePasswordOTPFragment2(
        AccountMergePasswordOTPFragment instance) {
      // The VerifyOTPFragment base members come first, then the AccountMerge-specific ones. The
      // same base sequence is repeated in the other two OTP fragments below. Keep the three in
      // step when the base class changes.
      VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      // A DateFormatter is created per fragment by a factory method, so formatter state is not
      // shared between OTP screens.
      VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyOTPFragment_MembersInjector.injectCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      // LoginWithOTP and the VerifyOTP use case below are both built per injection. Each OTP
      // screen works on its own instances.
      VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      AccountMergePasswordOTPFragment_MembersInjector.injectVerifyOTP(instance, newVerifyOTP());
      AccountMergePasswordOTPFragment_MembersInjector.injectAccountMergeChangePasswordUseCase(instance, newAccountMergeChangePasswordUseCase());
      AccountMergePasswordOTPFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SelfChallengeRewardTutorialIntroDialog injectSelfChallengeRewardTutorialIntroDialog2(
        SelfChallengeRewardTutorialIntroDialog instance) {
      SelfChallengeRewardTutorialIntroDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      SelfChallengeRewardTutorialIntroDialog_MembersInjector.injectTutorialManager(instance, (TutorialManager) SingletonCImpl.getTutorialManagerProvider(singletonCImpl).get());
      return instance;
    }

    private AccountIdentifyOTPFragment injectAccountIdentifyOTPFragment2(
        AccountIdentifyOTPFragment instance) {
      VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyOTPFragment_MembersInjector.injectCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      AccountIdentifyOTPFragment_MembersInjector.injectVerifyOTP(instance, newVerifyOTP());
      // ActivateMove is only needed by the account-identify OTP flow. The other two OTP fragments
      // do not receive it.
      AccountIdentifyOTPFragment_MembersInjector.injectActivateMove(instance, newActivateMove());
      AccountIdentifyOTPFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private AccountMergeInfoFragment injectAccountMergeInfoFragment2(AccountMergeInfoFragment instance) {
      AccountMergeInfoFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ForgotPasswordVerifyOTPFragment injectForgotPasswordVerifyOTPFragment2(
        ForgotPasswordVerifyOTPFragment instance) {
      VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, (BiometricManager) SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyOTPFragment_MembersInjector.injectCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      ForgotPasswordVerifyOTPFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      // IdentifierHandling has no constructor dependencies and is created fresh for each fragment.
      ForgotPasswordVerifyOTPFragment_MembersInjector.injectIdentifierHandling(instance, new IdentifierHandling());
      return instance;
    }

    private ForceUnbindTrackerSucessDialog injectForceUnbindTrackerSucessDialog2(
        ForceUnbindTrackerSucessDialog instance) {
      ForceUnbindTrackerSucessDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SettingInfoMessageDialog injectSettingInfoMessageDialog2(
        SettingInfoMessageDialog instance) {
      SettingInfoMessageDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private AccountMergeSuccessDialog injectAccountMergeSuccessDialog2(
        AccountMergeSuccessDialog instance) {
      AccountMergeSuccessDialog_MembersInjector.injectAppCache(instance, (AppCache) SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      AccountMergeSuccessDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ForgotUserNameReachLimitErrorDialog injectForgotUserNameReachLimitErrorDialog2(
        ForgotUserNameReachLimitErrorDialog instance) {
      ForgotUserNameReachLimitErrorDialog_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private AccountDuplicatedFragment injectAccountDuplicatedFragment2(
        AccountDuplicatedFragment instance) {
      AccountDuplicatedFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private ForgotPasswordDetailFragment injectForgotPasswordDetailFragment2(
        ForgotPasswordDetailFragment instance) {
      // AppData comes from a singleton-level provider, so this fragment reads the same app-wide
      // data as the other screens that take AppData.
      ForgotPasswordDetailFragment_MembersInjector.injectAppData(instance, (AppData) SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      ForgotPasswordDetailFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      ForgotPasswordDetailFragment_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      ForgotPasswordDetailFragment_MembersInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
      return instance;
    }
  }
}
