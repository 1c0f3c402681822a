/*
 * Inflates the settings list, gives its recycler the controller built by SettingViewModel, and
 * turns each of the view model's click subjects into a dialog, an activity start, a tab switch or
 * a navigation. Subscriptions live in a CompositeDisposable that is rebuilt in onViewCreated and
 * disposed in onDestroyView, so they follow the view rather than the fragment. A new avatar
 * arrives from the gallery picker, a camera result or a permission grant; each path goes through
 * the view model's userAvatarManager into avatarListener. The view model's cache callback is
 * registered only between onResume and onPause, and each resume reloads notification state, stale
 * data and the avatar.
 */
package com.teldelor.newmove.fragment.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.dacadoo.toast.ToastDisplayManager
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.ui.change_password.ChangePassswordActivity
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragmentArgs
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragmentArgs
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.move5.databinding.FragmentSettingBinding
import com.teldelor.newmove.activity.SetupTrackerActivity
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.delete_account.AccountDeletionActivity
import com.teldelor.newmove.fragment.setting.dialog.background_sync.BackgroundSyncDialog
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2FragmentArgs
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragmentArgs
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.ConfigChangeManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.tool.image.UserAvatarManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainTrackerManager
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.update_contact.UpdateContactInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The settings tab: a list built by SettingViewModel, whose click subjects are handled here.
 */
@OptIn(ExperimentalAnimationApi::class)
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), ChangeProfileDialog.RequestPickerCallback {

    /**
     * Starts credential setup when the toggle dialog turns biometrics on, and parses the
     * authenticator's reply in createCredentialLauncher.
     */
    @Inject lateinit var biometricManager: BiometricManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var toastDisplayManager: ToastDisplayManager
    @Inject lateinit var redirectManager: RedirectManager
    @Inject lateinit var mainTrackerManager: MainTrackerManager
    @Inject lateinit var cache: AppCache
    @Inject lateinit var bottomNavigationManager: BottomNavigationManager
    @Inject lateinit var legacyMessageDialogManager2: LegacyMessageDialogManager
    @Inject lateinit var networkErrorManager3: NetworkErrorManager
    @Inject lateinit var onboardingCompletionManager: OnBoardingCompletionManager
    @Inject lateinit var logoutEventManager: LogoutEventManager
    @Inject lateinit var webCartInfoManager: WebCartInfoManager
    @Inject lateinit var configChangeManager: ConfigChangeManager
    @Inject lateinit var rewardzManager: RewardzManager

    /**
     * Fragment scoped, so the list state and click subjects belong to this tab; languageViewModel
     * is shared with the activity and handed into the list controller.
     */
    private val viewModel: SettingViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window it is null.
     */
    private var binding: FragmentSettingBinding? = null
    /**
     * A var because a disposed CompositeDisposable immediately disposes anything added later, so
     * onViewCreated must replace it before subscribing.
     */
    private var disposables = CompositeDisposable()

    /**
     * Used by both the gallery path and the camera path; the bitmap is passed to setAvatar and
     * then to uploadAvatar, and a null bitmap changes nothing. Upload success and failure are
     * ignored here.
     */
    private val avatarListener = object : UserAvatarManager.OnPictureUploadListener {
        override fun onImageReady(avatar: Bitmap?) {
            if (avatar == null) return
            viewModel.setAvatar(avatar)
            viewModel.uploadAvatar(avatar)
        }

        override fun onUploadFailed() {}

        override fun onUploadSucceeded(avatarUrl: String?) {}
    }

    /** The authenticator's new credential; the OTP screen then binds it to the member. */
    private val createCredentialLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // Any result other than UIState.Success leaves the screen as it is.
        if (biometricManager.parseFidoResult(it) is UIState.Success) findNavController().navigate(SettingFragmentDirections.displayMainSettingMenu())
    }

    /**
     * The picker passes null when the user backs out; the uri goes to processPickedImage as
     * received, so the avatar manager handles the null case.
     */
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            viewModel.userAvatarManager.processPickedImage(uri, avatarListener)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingBinding.inflate(inflater, container, false)
        // Lets bindings in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Needed whenever the view is recreated, for example on return from the back stack,
        // because onDestroyView disposed the previous container.
        disposables = CompositeDisposable()

        binding.recyclerView.setController(
            viewModel.buildController(requireContext(), viewLifecycleOwner, languageViewModel)
        )
        // Pulling down forces a refresh; the spinner is then driven only by
        // spinnerDisplayLiveData, where null counts as not refreshing.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshDataStreams(true) }
        viewModel.spinnerDisplayLiveData.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it == true
        }

        // BiometricToggleDialog is shown on childFragmentManager, so the listener has to be
        // registered on that same manager to receive its result.
        childFragmentManager.setFragmentResultListener(BiometricToggleDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            // Turning on asks the authenticator for a credential first (createCredentialLauncher).
            if (bundle.getBoolean(BiometricToggleDialog.BUNDLE_TURN_ON_STATE_KEY)) {
                biometricManager.setupBiometric(viewLifecycleOwner.lifecycleScope, createCredentialLauncher)
            }
            // The list is rebuilt whether the toggle was turned on or off, so the row shows the
            // new state.
            viewModel.requestModelBuild()
        }

        subscribe(viewModel.userAvatarClickPublishSubject) {
            // This fragment is passed as the RequestPickerCallback, so the dialog's album row
            // comes back to onPhotoPickerRequested.
            viewModel.userAvatarManager.showProfilePicker(requireActivity().application as MoveApplication, this)
        }
        // Both tracker rows share one route chooser, which decides from the current connection
        // state and not from which row was tapped.
        subscribe(viewModel.connectTrackerEventPublishSubject) { openTrackerSetup() }
        subscribe(viewModel.changeTrackerEventPublishSubject) { openTrackerSetup() }
        subscribe(viewModel.fitnessRedeemErrorPublishSubject) {
            showInfoMessage(translateOrEmpty(LocalizationKey.SettingFitnessTracker), translateOrEmpty(LocalizationKey.RedeemErrorMess))
        }
        subscribe(viewModel.fitnessRedeemIncorrectUrlPublishSubject) { validateUrl(null) }
        subscribe(viewModel.fitnessGoToRedeemPublishSubject) { url ->
            viewModel.enableForceRefresh()
            startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtras(WebViewFragmentArgs(url = url, isExternal = webCartInfoManager.webcartUrlExternal ?: false).toBundle())
            })
        }
        subscribe(viewModel.profileClickPublishSubject) {
            startActivity(Intent(requireContext(), UpdateContactInfoActivity::class.java))
        }
        subscribe(viewModel.policyAddressClickPublishSubject) {
            analyticsManager.trackPolicyAddress()
            // Switches to the My Policies tab with a deep link argument instead of navigating
            // inside this graph.
            bottomNavigationManager.selectTab(R.id.my_policies, MyPolicyRoutingFragmentArgs(MyPolicyDeepLink.POLICY_ADDRESS).toBundle())
        }
        subscribe(viewModel.verifyEmailClickPublishSubject) {
            startActivity(Intent(requireContext(), VerifyEmailActivity::class.java).apply {
                putExtras(VerifyEmailFragmentArgs(entryPoint = "SettingsFragment").toBundle())
            })
        }
        subscribe(viewModel.deleteAccountClickPublishSubject) {
            startActivity(Intent(requireContext(), AccountDeletionActivity::class.java))
        }
        subscribe(viewModel.changePasswordClickPublishSubject) {
            startActivity(Intent(requireContext(), ChangePassswordActivity::class.java))
        }
        subscribe(viewModel.changeLanguageClickPublishSubject) {
            ChangeLanguageDialog().show(childFragmentManager, ChangeLanguageDialog::class.java.simpleName)
        }
        // A language change made in the dialog is passed on as a config change through
        // configChangeManager.
        subscribe(viewModel.languageChangePublishSubject) { configChangeManager.emitConfigChange() }
        subscribe(viewModel.notificationClickPublishSubject) {
            NotificationToggleDialog().show(childFragmentManager, NotificationToggleDialog::class.java.simpleName)
        }
        subscribe(viewModel.turnOnOffBackgroundSyncSubject) {
            BackgroundSyncDialog().show(childFragmentManager, BackgroundSyncDialog::class.java.simpleName)
        }
        subscribe(viewModel.biometricClickPublishSubject) {
            BiometricToggleDialog().show(childFragmentManager, BiometricToggleDialog::class.java.simpleName)
        }
        subscribe(viewModel.updatePaymentClickPublishSubject) {
            PaymentOptionDialog().show(childFragmentManager, PaymentOptionDialog::class.java.simpleName)
        }
        subscribe(viewModel.paymentOptionClickPublishSubject) { option ->
            if (option != viewModel.currentPaymentOptionParam) {
                // Choosing the option already in use does nothing; otherwise the API key is
                // fetched, and each emission of the returned LiveData forces a full refresh.
                viewModel.fetchApiKey(option).observe(viewLifecycleOwner) { viewModel.refreshDataStreams(true) }
            }
        }
        subscribe(viewModel.helpCenterClickPublishSubject) {
            findNavController().navigate(SettingFragmentDirections.toHelpCentreActivity())
        }
        subscribe(viewModel.aboutClickPublishSubject) {
            findNavController().navigate(SettingFragmentDirections.toAboutActivity())
        }
        subscribe(viewModel.appVersionClickPublishSubject) {
            // Tapping the version row opens the admin screen.
            findNavController().navigate(SettingFragmentDirections.toAdminActivity())
        }
        subscribe(viewModel.logoutClickPublishSubject) {
            LogoutDialog().show(childFragmentManager, LogoutDialog::class.java.simpleName)
        }
        subscribe(viewModel.showNoNetworkPublishSubject) { networkErrorManager3.showToastIfDisconnected() }
        subscribe(viewModel.userVipStatusBannerClickPublishSubject) { viewModel.sendVipStatusAnalytics() }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterCacheCallback in onPause, so cache updates reach the view model
        // only while the tab is resumed.
        viewModel.registerCacheCallback()
        viewModel.refreshNotificationState()
        viewModel.refreshIfStale()
        viewModel.loadAvatar()
    }

    override fun onPause() {
        viewModel.unregisterCacheCallback()
        super.onPause()
    }

    override fun onDestroyView() {
        // Ends every click subscription before the view goes away, so no handler can touch a null
        // binding afterwards.
        disposables.dispose()
        binding = null
        super.onDestroyView()
    }

    /** The album row of ChangeProfileDialog: pick an image and hand it to the avatar manager. */
    override fun onPhotoPickerRequested() {
        // Images only; the result lands in pickPhotoLauncher.
        pickPhotoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    @Deprecated("Camera results still arrive through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is offered to both the avatar manager, together with
        // avatarListener, and the tracker manager.
        viewModel.userAvatarManager.handlePictureResult(this, requestCode, resultCode, data, avatarListener)
        mainTrackerManager.onActivityResult(requestCode, resultCode, data, view)
    }

    @Deprecated("Camera permission is asked through requestPermissions")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns an empty array, which the isNotEmpty check treats as
        // denial; the camera source is chosen only when every requested permission was granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            viewModel.userAvatarManager.onPictureSourceSelected(this, CAMERA_REQUEST_TYPE)
        }
    }

    private fun openTrackerSetup() {
        // Same routes as the dashboard: change a connected tracker, or set one up.
        if (viewModel.isConnectedTracker) {
            // Started on the activity with request code 9, so the result reaches the activity's
            // onActivityResult and not this fragment's.
            requireActivity().startActivityForResult(Intent(activity, DeviceSelectionActivity::class.java).apply {
                putExtras(DeviceSelectionFragmentArgs(1).toBundle())
            }, 9)
        } else {
            requireActivity().startActivityForResult(Intent(activity, SetupTrackerActivity::class.java).apply {
                putExtras(SetupTrackerV2FragmentArgs(2).toBundle())
            }, 9)
        }
    }

    private fun showInfoMessage(title: String, message: String) {
        // Only the OK label is translated here; the callers pass in a title and message that are
        // already translated.
        findNavController().navigate(
            SettingFragmentDirections.toSettingInfoMessageDialog(title, message, translateOrEmpty(LocalizationKey.OkayLabel))
        )
    }

    private fun <T : Any> subscribe(source: Observable<T>, onNext: (T) -> Unit) {
        // Every handler runs on the main thread because it touches views and navigation. An error
        // is sent to SettingFragmentLogError.instance and ends only that one subscription; the
        // others keep running.
        disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, SettingFragmentLogError.instance))
    }

    companion object {
        /** ChangeProfileDialog's camera row uses the same request type. */
        private const val CAMERA_REQUEST_TYPE = 5
    }
}
