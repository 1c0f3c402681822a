/*
 * Shows the sign-in screen as Compose content inside a fragment and routes its taps to password
 * sign-in, biometric sign-in, password and username recovery, account creation and language
 * selection. Form state such as email, password, password visibility and error text lives in an
 * activity-scoped SignInViewModel, which InitPage reads and writes directly. Button handlers
 * collect UIState flows from the view model or the biometric manager and drive one shared progress
 * dialog. Successful results go through handleSignInSuccess, which may switch the locale before it
 * picks the next destination. When the view is created the fragment also starts the in-app update
 * and announcement checks, watches installation registration, and listens for a username handed
 * back through the back stack's saved state.
 */
package com.teldelor.newmove.sign_in.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel
import com.teldelor.newmove.sign_in.use_case.SignInSuccess
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.AppDirectionUtil
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.AppTransitionBanner
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Hilt fills the lateinit fields below when the fragment attaches, so none of them may be read
 * before onAttach has run.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class SignInFragment : Hilt_SignInFragment() {

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var announcementBoxManager: AnnouncementBoxManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var faqUtils: FAQUtils

    /**
     * activityViewModels scopes both view models to the host activity, so the typed email,
     * password and error text outlive this fragment's view and are shared with other fragments of
     * the same activity.
     */
    internal val viewModel: SignInViewModel by activityViewModels()
    internal val languageViewModel: LanguageViewModel by activityViewModels()
    /**
     * Holds the Rx subscriptions started by checkIsNeedAppUpdate. Flow collections are not kept
     * here, because they end with viewLifecycleOwner's scope instead.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tap counter for onDebugClicked. It lives on the fragment rather than the view, so it
     * survives view recreation until it reaches the threshold and is reset.
     */
    private var debugClickCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    MaterialTheme {
                        SignInLanguageTitle(this@SignInFragment).renderLanguageTitle()
                    }
                }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add new ones when onViewCreated runs again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation. It casts activity to Activity, which relies on the fragment
        // being attached, and that holds at this point in the lifecycle.
        checkIsNeedAppUpdate()

        viewModel.observeInstallationRegistration().onEach {
            // The dialog is dismissed before every state so that only one progress dialog is up
            // and any terminal state ends it. Loading then shows it again.
            progressDialogManager.dismiss()
            when (it) {
                is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                is UIState.Error -> {
                    // A registration error is treated as fatal: the dialog's button finishes the
                    // host activity instead of retrying.
                    showInstallationErrorDialog(context) { _, _ -> activity?.finish() }
                }
                is UIState.Success -> {
                    if (it.data != null) {
                        Timber.d("Register installationId: ${it.data.id}")
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The flow is collected only for its side effects, and launchIn stops it when the view is
        // destroyed.
        viewModel.observeNotifications().launchIn(viewLifecycleOwner.lifecycleScope)

        // Placed here because it needs the nav controller's current back stack entry and
        // viewLifecycleOwner, and both exist only once the view has been created.
        registerForgotUsernameCallback()

        analyticsManager.trackSignInPage()
        // The banner impression is tracked under the same isCustomerAppBannerEnabled condition
        // that InitPage uses to show the banner.
        if (viewModel.isCustomerAppBannerEnabled) {
            analyticsManager.trackCustomerAppBanner("Login Page")
        }
    }

    @Composable
    internal fun InitPage(emptyHint: String = "") {
        // The initial value is false, so the Sign in button and the keyboard Done action both stay
        // disabled until the view model's flow emits its first value.
        val signInCtaEnabled = viewModel.getSignInCtaEnabled().collectAsState(initial = false)
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.navy07))
        ) {
            // The fixed white header sits above the divider and is sized to its content. Only the
            // column below the divider scrolls.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(colorResource(id = R.color.white))
            ) {
                Spacer(Modifier.height(16.dp))

                // The language picker appears only when isSingleLanguageInCountry is false.
                // Otherwise a 24dp spacer takes the place of the 24dp-high row, so the title below
                // keeps the same position in both cases.
                if (!languageViewModel.isSingleLanguageInCountry()) {
                    Row(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .height(24.dp)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.End)
                            .noRippleClickable(
                                onClick = createSafeClick(onClick = this@SignInFragment::onLanguageClicked)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_globe),
                            contentDescription = "Sign In language icon",
                            modifier = Modifier.size(24.dp),
                            tint = MoveColor.navy01
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_white_down),
                            contentDescription = "Sign In language icon",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(8.dp),
                            tint = MoveColor.navy01
                        )
                    }
                } else
                    Spacer(Modifier.height(24.dp))

                Text(
                    text = translateOrEmpty(key = LocalizationKey.SignInPageTitle, default = "Sign In"),
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 10.dp
                        )
                        .fillMaxHeight()
                        .clickable(
                            enabled = false,
                            onClick = createSafeClick(onClick = this@SignInFragment::onDebugClicked)
                        ),
                    style = MoveTypography.h2DemiBold,
                    color = MoveColor.navy01
                )
                Spacer(Modifier.height(4.dp))
            }
            Divider(color = MoveColor.navy06)

            // This scrolling column holds the banner, the form, the links and the account CTA. It
            // scrolls on its own while the header above stays in place.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 28.dp)
            ) {
                // The banner is added only when it is enabled. Its tap opens the app whose package
                // name comes from a translation key, and only when isPackageValid is true; the CTA
                // tap is tracked only in that case too.
                if (viewModel.isCustomerAppBannerEnabled) {
                    Spacer(Modifier.height(4.dp))
                    AppTransitionBanner(
                        viewModel.isCtaCustomerAppBannerEnabled,
                        translateOrEmpty(key = LocalizationKey.CustomerAppBannerLoginContent)
                    ) {
                        if (viewModel.isPackageValid) {
                            val packageName = translateOrEmpty(key = LocalizationKey.CustomerAppPackage)
                            AppDirectionUtil.openApp(requireContext(), packageName)
                            analyticsManager.trackCustomerAppBannerCta("Login Page")
                        }
                    }
                    Spacer(Modifier.height(32.dp))
                }
                //Description
                Text(
                    text = translateOrEmpty(key = LocalizationKey.SignInPageDescription,
                            default = "Enter your MOVE or customer website details."),
                    style = MoveTypography.h6,
                    color = MoveColor.navy01
                )

                //Sign in email title
                Text(
                    text = translateOrEmpty(key = LocalizationKey.SignInInputEmailTitle,
                            default = "Email or phone number"),
                    color = MoveColor.navy04,
                    style = MoveTypography.subBodyLight,
                    modifier = Modifier.padding(top = 32.dp)
                )
                //1st Sign in Edit text
                MoveTextField(
                    value = viewModel.email,
                    onValueChange = {
                        viewModel.email = it
                        viewModel.setError(null)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = MoveTypography.h6,
                    label = { SignInEmailHint(emptyHint).renderEmailHint() },
                    isError = viewModel.errorMessage.isNotEmpty(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    onImeAction = { focusManager.moveFocus(FocusDirection.Down) }
                )
                //Sign in password title
                Text(
                    text = translateOrEmpty(key = LocalizationKey.SignInInputPasswordTitle,
                            default = "Password"),
                    color = MoveColor.navy04,
                    style = MoveTypography.subBodyLight,
                    modifier = Modifier.padding(top = 32.dp)
                )
                //2nd Sign in (Password) Edit text
                MoveTextField(
                    value = viewModel.password,
                    onValueChange = {
                        viewModel.password = it
                        viewModel.setError(null)
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = if (viewModel.isPasswordVisible) R.drawable.ic_eyeopen else R.drawable.ic_eyeclose),
                            contentDescription = "password visibility",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false),
                                    onClick = createSafeClick(onClick = {
                                        viewModel.isPasswordVisible = !viewModel.isPasswordVisible
                                    })
                                ),
                            tint = MoveColor.navy01
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = MoveTypography.h6,
                    label = { SignInPasswordHint(emptyHint).renderPasswordHint() },
                    isError = viewModel.errorMessage.isNotEmpty(),
                    visualTransformation = if (viewModel.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (signInCtaEnabled.value) {
                                // Pressing Done submits only while the CTA is enabled, the same
                                // rule as the button. The keyboard is hidden after sign-in has
                                // been started.
                                onSignInCtaClicked()
                                keyboardController?.hide()
                            }
                        }
                    ),
                    onImeAction = {
                        if (signInCtaEnabled.value) {
                            // The same guarded submit is passed as onImeAction as well as
                            // keyboardActions.onDone, so both callback routes behave alike.
                            onSignInCtaClicked()
                            keyboardController?.hide()
                        }
                    }
                )
                // The error row is shown whenever errorMessage is non-empty, and the same check
                // marks both text fields as in error. Typing in either field calls setError(null).
                if (viewModel.errorMessage.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_caution),
                            contentDescription = "error",
                            modifier = Modifier.size(16.dp),
                            tint = MoveColor.coral01
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = viewModel.errorMessage,
                            style = MoveTypography.captionTextDemiBold,
                            color = MoveColor.coral01
                        )
                    }
                }
                //Sign in Primary CTA
                NewCTAPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    text = translateOrEmpty(key = LocalizationKey.SignInCTAText, default = "Sign in"),
                    enabled = signInCtaEnabled.value,
                    onClick = createSafeClick(onClick = this@SignInFragment::onSignInCtaClicked)
                )
                //Biometric Secondary CTA
                if (viewModel.isBiometricEnabled) {
                    // The biometric button is added only when isBiometricEnabled is true. Its
                    // label comes from the view model instead of a fixed translation key.
                    NewCTASecondary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = viewModel.getBiometricCtaText(),
                        icon = R.drawable.ic_fingerprint,
                        onClick = createSafeClick(onClick = this@SignInFragment::onBiometricClicked)
                    )
                }

                //Forgot username text
                Spacer(Modifier.height(20.dp))
                // The forgot-username link is shown only when isForgotUserNameEnabled is true. The
                // enclosing Box is the tap target and has no ripple.
                if (viewModel.isForgotUserNameEnabled) {
                    Box(modifier = Modifier
                        .noRippleClickable(onClick = createSafeClick(onClick = this@SignInFragment::onForgotUsernameClicked))){
                    MoveHtmlText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 13.dp),
                        text = translateOrEmpty(
                            key = LocalizationKey.SignInForgotUserName,
                            default = "Forgot Acme ID?"
                        ),
                        style = MoveTypography.h6DemiBold,
                        color = MoveColor.navy01,
                    )}
                }
                //Forgot password text
                Box(modifier = Modifier
                    .noRippleClickable(onClick = createSafeClick(onClick = this@SignInFragment::onForgotPasswordClicked))){
                // Unlike the username link, the forgot-password link is always shown.
                MoveHtmlText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = translateOrEmpty(
                        key = LocalizationKey.SignInForgotPassword,
                        default = "Forgot Password?"
                    ),
                    style = MoveTypography.h6DemiBold,
                    color = MoveColor.navy01,
                )}

                //Need some help text
                MoveHtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 13.dp),
                    text = faqUtils.replaceFaqBaseUrl(translateOrEmpty(key = LocalizationKey.SignInNeedHelpV2, default = "Need some help?")),
                    style = MoveTypography.h6DemiBold,
                    color = MoveColor.navy01,
                    onUrlClick = { _, _ ->
                        analyticsManager.trackSignInNeedHelpLogin()
                    }
                )

                //Or divider
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // This spacer and the one after the text have equal weight, so they split the
                    // leftover width evenly, which centres "Or" between two 1dp lines.
                    Spacer(
                        modifier = Modifier
                            .weight(1f, true)
                            .height(1.dp)
                            .align(Alignment.CenterVertically)
                            .background(color = colorResource(id = R.color.disable))
                    )
                    Text(
                        modifier = Modifier.padding(start = 26.dp, end = 26.dp),
                        text = translateOrEmpty(key = LocalizationKey.SignInDividerText, default = "Or"),
                        color = MoveColor.navy01,
                        style = MoveTypography.h5Light
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f, true)
                            .height(1.dp)
                            .align(Alignment.CenterVertically)
                            .background(color = colorResource(id = R.color.disable))
                    )
                }
                //Create an account Secondary CTA
                NewCTASecondary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    text = translateOrEmpty(key = LocalizationKey.SignInCreateAccountCTAText, default = "Create a new account"),
                    onClick = createSafeClick(onClick = this@SignInFragment::onCreateAccountClicked)
                )
            }
        }
    }

    /**
     * The current language is tracked before the selector opens; a null language is sent as an
     * empty string.
     */
    private fun onLanguageClicked() {
        val currentLanguage = languageViewModel.currentLanguage ?: ""
        analyticsManager.trackLoginLanguageChange(currentLanguage)
        findNavController().navigate(SignInFragmentDirections.languageSelectAction())
    }

    private fun onForgotPasswordClicked() {
        analyticsManager.trackForgotPasswordLogin()
        // A missing configuration, missing content or missing flag all count as false. In that
        // case the user goes straight to the email OTP detail page, and only an explicit true
        // opens the general forgot-password destination.
        val isPhoneEnabled = configRepository.getConfiguration()?.content?.isForgotPasswordOptionPhoneEnabled ?: false
        if (isPhoneEnabled) {
            findNavController().navigate(SignInFragmentDirections.forgotPasswordAction())
        } else {
            findNavController().navigate(SignInFragmentDirections.forgotPasswordDetailAction(OtpType.TYPE_EMAIL))
        }
    }

    private fun onForgotUsernameClicked() {
        analyticsManager.trackForgotUsername()
        findNavController().navigate(SignInFragmentDirections.forgotUserNameInputInfoAction())
    }

    private fun onCreateAccountClicked() {
        analyticsManager.trackCreateNewAccount()
        findNavController().navigate(SignInFragmentDirections.createAccountUserIdentityDialogAction())
    }

    /**
     * Each tap increments the count and logs it. For example, taps one to nine only log, and the
     * tenth tap (count 10) opens the admin destination and resets the count to 0, so another ten
     * taps are needed.
     */
    private fun onDebugClicked() {
        debugClickCount++
        Timber.d("==>onDebugClicked:%s", debugClickCount)
        if (debugClickCount >= 10) {
            findNavController().navigate(SignInFragmentDirections.adminActivityAction())
            debugClickCount = 0
        }
    }

    /**
     * Each call starts a new collection of signInFlow in the view scope. Loading shows the
     * progress dialog, Error passes the state to setError and then dismisses, and Success goes to
     * handleSignInSuccess before dismissing. The analytics event is recorded when the flow is
     * launched, not when sign-in succeeds.
     */
    private fun onSignInCtaClicked() {
        viewModel.signInFlow().onEach {
            when (it) {
                is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                is UIState.Error -> {
                    viewModel.setError(it)
                    progressDialogManager.dismiss()
                }
                is UIState.Success -> {
                    handleSignInSuccess(it.data)
                    progressDialogManager.dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        analyticsManager.trackSignInLogin()
    }

    /**
     * A returned locale is written to the fragment's resources before any navigation, so resources
     * loaded afterwards use it. A null result or a null localeChange leaves the locale unchanged.
     */
    private fun handleSignInSuccess(signInSuccess: SignInSuccess?) {

        signInSuccess?.localeChange?.let {
            val configuration = resources.configuration
            configuration.locale= it
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        // When isNewUser is true, navigateToNextScreen picks the destination and the activity
        // stays open. Otherwise the terms destination opens and the current activity is finished,
        // so going back does not return to sign-in.
        if (viewModel.isNewUser) {
            navigateToNextScreen()
        } else {
            findNavController().navigate(SignInFragmentDirections.tncAction())
            activity?.finish()
        }
    }

    private fun navigateToNextScreen() {
        // Policy users go to the account-created destination. All other users open tracker setup
        // with page 4 when isNewUser is true, and page 1 otherwise.
        if (viewModel.isPolicyUser()) {
            findNavController().navigate(SignInFragmentDirections.createAccountSuccessAction())
        } else {
            val page = if (viewModel.isNewUser) 4 else 1
            findNavController().navigate(SignInFragmentDirections.setupTrackerV2Action(page))
        }
    }

    private fun onBiometricClicked() {
        // The call uses the fragment's lifecycleScope rather than the view's, and it hands over
        // the launcher registered below, which receives the credential result.
        biometricManager.signInBiometric(
            lifecycleScope,
            biometricSignInLauncher
        )
        analyticsManager.trackSignInWithBiometricsLogin()
    }

    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, before it is created, as registerForActivityResult requires.
     */
    private val biometricSignInLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                val uiState = biometricManager.parseFidoResult(result)
                if (uiState is UIState.Success && uiState.data != null) {
                    // The credential flow's states are untyped, so Error and Success are cast to
                    // the SignInSuccess form that setError and handleSignInSuccess expect.
                    // Otherwise the handling matches onSignInCtaClicked, except that the dialog is
                    // dismissed before setError runs.
                    biometricManager.signInWithCredential(uiState.data).onEach {
                        when (it) {
                            is UIState.Loading<*> -> progressDialogManager.show(childFragmentManager)
                            is UIState.Error<*> -> {
                                progressDialogManager.dismiss()
                                @Suppress("UNCHECKED_CAST")
                                viewModel.setError(it as UIState.Error<SignInSuccess>)
                            }
                            is UIState.Success<*> -> {
                                handleSignInSuccess(it.data as SignInSuccess?)
                                progressDialogManager.dismiss()
                            }
                        }
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
                }
            }

    /**
     * Two Rx chains run on the io scheduler and deliver on the main thread, and both are held in
     * disposables. The first chain decides whether the upgrade prompt or the announcement box
     * comes first. The second chain shows the announcement dialog when bindActivity reports true.
     */
    private fun checkIsNeedAppUpdate() {
        disposables.addDisposable(
            inAppUpdateManager
                .attachActivity(activity as Activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When the update check yields true, showUpgradeIfNeeded receives the
                    // announcement fetch as a callback, and if it returns false the fetch runs
                    // right away. A false result or an error also fetches directly, so every path
                    // except a shown upgrade requests the announcement package here.
                    if (it) {
                        if (!inAppUpdateManager.showUpgradeIfNeeded { announcementBoxManager.getAnnouncementBoxPackage() }) {
                            announcementBoxManager.getAnnouncementBoxPackage()
                        }
                    } else {
                        announcementBoxManager.getAnnouncementBoxPackage()
                    }
                }) {
                    // Update check errors are reported to Crashlytics and do not hold back the
                    // announcement box.
                    FirebaseCrashlytics.getInstance().recordException(it)
                    announcementBoxManager.getAnnouncementBoxPackage()
                }
        )

        disposables.addDisposable(
            announcementBoxManager.bindActivity(activity as Activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result can arrive after the fragment detaches, so the dialog is only
                    // shown while an activity is still attached. The fragment manager is passed as
                    // listener that applies the dialog's checkbox and force-close choice.
                    if (it && activity != null) {
                        announcementBoxManager.showAnnouncementDialog(SignInAppUpdateDialogListener(this@SignInFragment))
                    }
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )

        // This request is made after both subscriptions are attached, so their streams are already
        // observed when it runs.
        inAppUpdateManager.getInAppUpdatePackage()
    }

    /**
     * Returns without a dialog when context is null, which is the case once the fragment has
     * detached. The title, message and button are each set only when their translation is
     * non-empty.
     */
    fun showInstallationErrorDialog(context: Context?, listener: DialogInterface.OnClickListener) {
        if (context == null) return
        val title = translateOrEmpty(key = LocalizationKey.InstallationAPIFailedDialogTitle)
        val message = translateOrEmpty(key = LocalizationKey.InstallationAPIFailedDialogMessage)
        val confirm = translateOrEmpty(key = LocalizationKey.InstallationAPIFailedDialogOkButton)

        val builder = AlertDialog.Builder(context)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        if (message.isNotEmpty()) {
            builder.setMessage(message)
        }
        if (confirm.isNotEmpty()) {
            builder.setPositiveButton(confirm, listener)
        }
        // The dialog is not cancelable, so the back button and taps outside it do not dismiss it,
        // and the activity is not finished by either.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        // The dialog's buttons exist only after it is shown, so the all-caps change is made in the
        // show listener rather than right after create().
        alertDialog.setOnShowListener { dialogInterface: DialogInterface ->
            disableAllCapsOnButton(
                alertDialog,
                dialogInterface
            )
        }
        alertDialog.show()
    }

    private fun disableAllCapsOnButton(alertDialog: AlertDialog, dialogInterface: DialogInterface) {
        // Turns off automatic upper-casing so the translated button label appears exactly as
        // written.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
    }

    private fun registerForgotUsernameCallback() {
        // Observes the String stored under FORGOT_USERNAME_CALLBACK in this entry's saved state. A
        // non-empty value becomes the email, while null or empty values are ignored. The observer
        // is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(FORGOT_USERNAME_CALLBACK)?.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                viewModel.email = it
            }
        }
    }

    companion object {
        /**
         * Key in the saved state handle under which a username is handed back to this screen.
         */
        val FORGOT_USERNAME_CALLBACK = "FORGOT_USERNAME_CALLBACK"
    }
}
