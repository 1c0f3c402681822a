package com.teldelor.move5.application;

import com.teldelor.move.app.BaseFragment_MembersInjector;
import com.teldelor.move5.application.common.AppFragment_MembersInjector;
import com.teldelor.move5.application.ui.change_password.ChangePasswordFragment;
import com.teldelor.move5.application.ui.pdfviewer.PdfViewFragment;
import com.teldelor.move5.application.ui.pdfviewer.PdfViewFragment_MembersInjector;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessFragment;
import com.teldelor.move5.application.ui.verifyemail.VerifySuccessFragment_MembersInjector;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionFragment;
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionFragment_MembersInjector;
import com.teldelor.move5.application.ui.webview.WebViewFragment;
import com.teldelor.move5.application.ui.webview.WebViewFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment;
import com.teldelor.newmove.auth_complexity.OTPMethodFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragment_MembersInjector;
import com.teldelor.newmove.auth_complexity.VerifyOTPFragment_MembersInjector;
import com.teldelor.newmove.fragment.badge_list.BadgeListView;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragment;
import com.teldelor.newmove.fragment.challenge.ChallengeDetailFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge.ChallengeJoinAckDialog;
import com.teldelor.newmove.fragment.challenge.ChallengeJoinAckDialog_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseView;
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramView;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardDialogFragment;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardDialogFragment_MembersInjector;
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardView;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyView;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerFragment;
import com.teldelor.newmove.fragment.redeem_tracker.RedeemTrackerFragment_MembersInjector;
import com.teldelor.newmove.fragment.setting.ChangeLanguageDialog;
import com.teldelor.newmove.fragment.setting.ChangeLanguageDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.ChangeProfileDialog;
import com.teldelor.newmove.fragment.setting.ChangeProfileDialog_MembersInjector;
import com.teldelor.newmove.fragment.setting.PaymentOptionDialog;
import com.teldelor.newmove.fragment.setting.PaymentOptionDialog_MembersInjector;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.WarningConnectTrackerLimitedDialog;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.WarningConnectTrackerLimitedDialog_MembersInjector;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentFragment;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentFragment_MembersInjector;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentVerifyOtpFragment;
import com.teldelor.newmove.fragment.verify_staff_or_agent.VerifyStaffOrAgentVerifyOtpFragment_MembersInjector;
import com.teldelor.newmove.my_policy.use_case.CWSGetMobileUseCase;
import com.teldelor.newmove.my_policy.use_case.CWSLoginWithOTP;
import com.teldelor.newmove.on_boarding.OnBoardingFragment;
import com.teldelor.newmove.on_boarding.OnBoardingFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricFragment_MembersInjector;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricVerifyOTPFragment;
import com.teldelor.newmove.sign_in.fragment.RegisterBiometricVerifyOTPFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

/**
 * Root of the application's dependency graph. The nested fragment component reads application-wide
 * objects through it and does not own them.
 */
@DaggerGenerated
public final class DaggerMoveApplication_HiltComponents_SingletonC {

  // Fragment-level helpers that build views and inject dependencies into fragments and dialogs.
  private static final class FragmentCImpl extends MoveApplication_HiltComponents.FragmentC {
    /**
     * Self-reference kept as a final field so nested code can name this component directly. It
     * always points at this instance.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of every application-wide object used below. Each getXxxProvider(...).get() runs at
     * the moment of injection, so a fragment receives whatever that provider returns at that time.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The legacy message dialog manager and the register resume logic come from here. Those
     * members belong to the hosting activity's component rather than to the application.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Fills OTPMethodFragment's members and returns the same instance. The ProgressDialogManager
     * is constructed on each call, so two OTP fragments never share one. The biometric manager and
     * app cache come from singleton providers.
     */
    private OTPMethodFragment injectOTPMethodFragment(OTPMethodFragment instance) {
      OTPMethodFragment_MembersInjector.injectBiometricManager(instance, SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      OTPMethodFragment_MembersInjector.injectAppCache(instance, SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      OTPMethodFragment_MembersInjector.injectCheckMandatory(instance, newCheckMandatory());
      OTPMethodFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }

    /**
     * Sets only the progress dialog manager, and always to a new instance. Running this twice on
     * one fragment replaces the first manager with a second one.
     */
    private VerifyStaffOrAgentFragment injectVerifyStaffOrAgentFragment2(
        VerifyStaffOrAgentFragment instance) {
      VerifyStaffOrAgentFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      return instance;
    }

    /**
     * Uses the application context, not an activity context. The view's context therefore lives as
     * long as the application, not just one screen.
     */
    private BadgeListView createBadgeListView() {
      return new BadgeListView(ApplicationContextModule_ProvideContextFactory.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), newFAQUtils());
    }

    /**
     * Base-class members (completion manager, dialog dispatch lock, analytics) are set before the
     * subclass's own, following the class hierarchy. createChallengeCompletionProgramRewardView
     * builds a separate reward view for each dialog.
     */
    private ChallengeCompletionProgramRewardDialogFragment injectChallengeCompletionProgramRewardDialogFragment(
        ChallengeCompletionProgramRewardDialogFragment instance) {
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectChallengeCompletionManager(instance, SingletonCImpl.getChallengeCompletionManagerProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectDialogDispatchLock(instance, SingletonCImpl.getDialogDispatchLockProvider(singletonCImpl).get());
      ChallengeCompletionBaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      ChallengeCompletionProgramRewardDialogFragment_MembersInjector.injectChallengeCompletionProgramRewardView(instance, createChallengeCompletionProgramRewardView());
      ChallengeCompletionProgramRewardDialogFragment_MembersInjector.injectChallengeManager(instance, SingletonCImpl.getChallengeManagerProvider(singletonCImpl).get());
      ChallengeCompletionProgramRewardDialogFragment_MembersInjector.injectRewardzManager(instance, SingletonCImpl.getRewardzManager(singletonCImpl));
      ChallengeCompletionProgramRewardDialogFragment_MembersInjector.injectAppData(instance, SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the analytics manager is set on OnBoardingFragment here.
     */
    private OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Error and progress dialog managers are new objects for each fragment. The app cache comes
     * from a singleton provider and is fetched at injection time.
     */
    private VerifyStaffOrAgentVerifyOtpFragment injectVerifyStaffOrAgentVerifyOtpFragment(
        VerifyStaffOrAgentVerifyOtpFragment instance) {
      VerifyStaffOrAgentVerifyOtpFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyStaffOrAgentVerifyOtpFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      VerifyStaffOrAgentVerifyOtpFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyStaffOrAgentVerifyOtpFragment_MembersInjector.injectAppCache(instance, SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      VerifyStaffOrAgentVerifyOtpFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      return instance;
    }

    /**
     * Each call builds a new use case. Only the service manager inside it comes from the singleton
     * provider.
     */
    private CWSGetMobileUseCase createCWSGetMobileUseCase() {
      return new CWSGetMobileUseCase(SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
    }

    /**
     * Network error and analytics managers come from singleton providers. The progress and error
     * dialog managers are new for every ChallengeDetailFragment.
     */
    private ChallengeDetailFragment injectChallengeDetailFragment2(ChallengeDetailFragment instance) {
      ChallengeDetailFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      ChallengeDetailFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      ChallengeDetailFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      ChallengeDetailFragment_MembersInjector.injectRewardzManager(instance, SingletonCImpl.getRewardzManager(singletonCImpl));
      ChallengeDetailFragment_MembersInjector.injectNumberFormatter(instance, SingletonCImpl.getNumberFormatter(singletonCImpl));
      ChallengeDetailFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      ChallengeDetailFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      return instance;
    }

    private PaymentOptionDialog injectPaymentOptionDialog2(PaymentOptionDialog instance) {
      PaymentOptionDialog_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      PaymentOptionDialog_MembersInjector.injectFAQUtils(instance, newFAQUtils());
      return instance;
    }

    /**
     * The first six calls fill the BaseFragment and AppFragment members. The same block is
     * repeated for PdfViewFragment, RedeemTrackerFragment, WearableSelectionFragment and
     * WebViewFragment, so any new AppFragment member has to be added to each of them.
     */
    private VerifySuccessFragment injectVerifySuccessFragment2(VerifySuccessFragment instance) {
      BaseFragment_MembersInjector.injectUIComponentManager(instance, SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      // Taken from the activity component, not the singleton one, so each hosting activity
      // supplies its own manager.
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, ActivityCImpl.getLegacyMessageDialogManager(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      VerifySuccessFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * A new use case is built on each call. It takes its service manager and app data from
     * singleton providers, fetched at that moment.
     */
    private CWSLoginWithOTP createCWSLoginWithOTP() {
      return new CWSLoginWithOTP(SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get(), SingletonCImpl.getAppDataProvider(singletonCImpl).get());
    }

    /**
     * Progress and error dialog managers are new for each dialog. Network error, analytics and
     * tracker managers come from singleton providers.
     */
    private ChallengeJoinAckDialog injectChallengeJoinAckDialog(ChallengeJoinAckDialog instance) {
      ChallengeJoinAckDialog_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      ChallengeJoinAckDialog_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      ChallengeJoinAckDialog_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      ChallengeJoinAckDialog_MembersInjector.injectSelfChallengeLogic(instance, SingletonCImpl.getSelfChallengeLogic(singletonCImpl));
      ChallengeJoinAckDialog_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      ChallengeJoinAckDialog_MembersInjector.injectTrackerManager(instance, SingletonCImpl.getTrackerManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The localization manager is injected twice: first into AppFragment's field, then into
     * PdfViewFragment's own. Each assignment makes a separate get() on the same provider.
     */
    private PdfViewFragment injectPdfViewFragment2(PdfViewFragment instance) {
      BaseFragment_MembersInjector.injectUIComponentManager(instance, SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, ActivityCImpl.getLegacyMessageDialogManager(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      PdfViewFragment_MembersInjector.injectFileDownloadManager(instance, SingletonCImpl.getFileDownloadManagerProvider(singletonCImpl).get());
      PdfViewFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      return instance;
    }

    private WarningConnectTrackerLimitedDialog injectWarningConnectTrackerLimitedDialog2(
        WarningConnectTrackerLimitedDialog instance) {
      // A new TrackerConnectionErrorNavigator is built for each dialog. WearableSelectionFragment
      // also gets its own, so the two never share an instance.
      WarningConnectTrackerLimitedDialog_MembersInjector.injectTrackerConnectionErrorNavigator(instance, new TrackerConnectionErrorNavigator());
      WarningConnectTrackerLimitedDialog_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new lose view on each call from four singleton-provided objects: app data, HTML
     * text support, localization and analytics.
     */
    private ChallengeCompletionLoseView createChallengeCompletionLoseView() {
      return new ChallengeCompletionLoseView(SingletonCImpl.getAppDataProvider(singletonCImpl).get(), SingletonCImpl.getSupportHTMLTextManagerProvider(singletonCImpl).get(), SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
    }

    private ChangeLanguageDialog injectChangeLanguageDialog(ChangeLanguageDialog instance) {
      ChangeLanguageDialog_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * After the shared AppFragment block, the redeem tracker view and web cart info manager are
     * set. Analytics comes from a singleton provider.
     */
    private RedeemTrackerFragment injectRedeemTrackerFragment(RedeemTrackerFragment instance) {
      BaseFragment_MembersInjector.injectUIComponentManager(instance, SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, ActivityCImpl.getLegacyMessageDialogManager(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      RedeemTrackerFragment_MembersInjector.injectRedeemTrackerView(instance, newRedeemTrackerView());
      RedeemTrackerFragment_MembersInjector.injectWebCartInfoManager(instance, newWebCartInfoManager());
      RedeemTrackerFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    private WearableSelectionFragment injectWearableSelectionFragment(
        WearableSelectionFragment instance) {
      BaseFragment_MembersInjector.injectUIComponentManager(instance, SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, ActivityCImpl.getLegacyMessageDialogManager(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      WearableSelectionFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      WearableSelectionFragment_MembersInjector.injectTrackerConnectionErrorNavigator(instance, new TrackerConnectionErrorNavigator());
      return instance;
    }

    /**
     * Builds a new reward view on each call. It takes the app cache in addition to the objects
     * used by the program view below.
     */
    private ChallengeCompletionProgramRewardView createChallengeCompletionProgramRewardView() {
      return new ChallengeCompletionProgramRewardView(SingletonCImpl.getAppDataProvider(singletonCImpl).get(), SingletonCImpl.getAppCacheProvider(singletonCImpl).get(), SingletonCImpl.getSupportHTMLTextManagerProvider(singletonCImpl).get(), SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
    }

    /**
     * ChangePasswordFragment is filled through UpgradePasswordFragment's injector because those
     * fields are declared on that type. Nothing specific to ChangePasswordFragment is set here.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      UpgradePasswordFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      UpgradePasswordFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      UpgradePasswordFragment_MembersInjector.injectBiometricManager(instance, SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      return instance;
    }

    private RegisterBiometricFragment injectRegisterBiometricFragment2(
        RegisterBiometricFragment instance) {
      RegisterBiometricFragment_MembersInjector.injectBiometricManager(instance, SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      // The register resume logic comes from the activity component, tied to the hosting activity
      // rather than the application. The other two members are singleton-provided.
      RegisterBiometricFragment_MembersInjector.injectRegisterResumeLogic(instance, ActivityCImpl.getRegisterResumeLogic(activityCImpl));
      RegisterBiometricFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * After the shared AppFragment block, this sets the largest group of singleton objects of any
     * fragment here, including the object mapper, config repository and tracker manager.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectUIComponentManager(instance, SingletonCImpl.getUIComponentManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectUnauthorizedEventManager(instance, SingletonCImpl.getUnauthorizedEventManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectAuthData(instance, SingletonCImpl.getAuthDataProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLocalizationManager(instance, SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
      AppFragment_MembersInjector.injectLegacyMessageDialogManager(instance, ActivityCImpl.getLegacyMessageDialogManager(activityCImpl).get());
      AppFragment_MembersInjector.injectNetworkErrorManager(instance, SingletonCImpl.getNetworkErrorManagerProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectLeadGenManager(instance, SingletonCImpl.getLeadGenManager(singletonCImpl));
      WebViewFragment_MembersInjector.injectNetworkUtils(instance, SingletonCImpl.getNetworkUtilsProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectConfigRepository(instance, SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectMoveServiceManager(instance, SingletonCImpl.getMoveServiceManagerProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectRedirectManager(instance, SingletonCImpl.getRedirectManager(singletonCImpl));
      WebViewFragment_MembersInjector.injectObjectMapper(instance, SingletonCImpl.getObjectMapperProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectAppCache(instance, SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectAppData(instance, SingletonCImpl.getAppDataProvider(singletonCImpl).get());
      WebViewFragment_MembersInjector.injectTrackerManager(instance, SingletonCImpl.getTrackerManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new program view on each call from app data, HTML text support and localization.
     */
    private ChallengeCompletionProgramView createChallengeCompletionProgramView() {
      return new ChallengeCompletionProgramView(SingletonCImpl.getAppDataProvider(singletonCImpl).get(), SingletonCImpl.getSupportHTMLTextManagerProvider(singletonCImpl).get(), SingletonCImpl.getLocalizationManagerProvider(singletonCImpl).get());
    }

    private ChangeProfileDialog injectChangeProfileDialog2(ChangeProfileDialog instance) {
      ChangeProfileDialog_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * VerifyOTPFragment's members are filled first, then RegisterBiometricVerifyOTPFragment's own.
     * The biometric manager is set twice, once into each class's field, through separate get()
     * calls on the same provider.
     */
    private RegisterBiometricVerifyOTPFragment injectRegisterBiometricVerifyOTPFragment2(
        RegisterBiometricVerifyOTPFragment instance) {
      VerifyOTPFragment_MembersInjector.injectBiometricManager(instance, SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectDateFormatter(instance, newDateFormatter());
      VerifyOTPFragment_MembersInjector.injectErrorDialogManager(instance, new ErrorDialogManager());
      // This ProgressDialogManager is new for each fragment, as are the error dialog manager just
      // above it.
      VerifyOTPFragment_MembersInjector.injectProgressDialogManager(instance, new ProgressDialogManager());
      VerifyOTPFragment_MembersInjector.injectAppCache(instance, SingletonCImpl.getAppCacheProvider(singletonCImpl).get());
      VerifyOTPFragment_MembersInjector.injectLoginWithOTP(instance, newLoginWithOTP());
      RegisterBiometricVerifyOTPFragment_MembersInjector.injectVerifyOTP(instance, newVerifyOTP());
      RegisterBiometricVerifyOTPFragment_MembersInjector.injectBiometricManager(instance, SingletonCImpl.getBiometricManagerProvider(singletonCImpl).get());
      RegisterBiometricVerifyOTPFragment_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new view on each call. Only the config repository and app data inside it come from
     * singleton providers.
     */
    private LinkMoveKeyView createLinkMoveKeyView() {
      return new LinkMoveKeyView(SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getAppDataProvider(singletonCImpl).get());
    }
  }
}
