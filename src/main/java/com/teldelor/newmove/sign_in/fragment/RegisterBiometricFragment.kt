/*
 * Shows a registration step that offers to turn on biometric sign-in or skip it, drawn in Compose
 * inside a ComposeView. When the view is created, the fragment records SETUP_BIOMETRIC as the
 * resume page and logs biometric availability. The Enable button starts credential creation
 * through an activity-result launcher, and the result comes back to handleCreateCredentialResult,
 * which moves on to the success screen only for a Success carrying data. The skip button goes to
 * OTP verification or tracker setup, depending on the view model's policy-user flag. The open
 * methods let a subclass change the header, navigation and tracking without touching the layout.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.sign_in.fragment.viewmodel.SetupBiometricViewModel
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class RegisterBiometricFragment : Hilt_RegisterBiometricFragment() {

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel by viewModels<SetupBiometricViewModel>()
    /**
     * Only isForCWS is read from these arguments, inside launchCreateCredential.
     */
    val args: SignInSetupBiometricFragmentArgs by navArgs()

    /**
     * Registering in a property initializer satisfies the rule that registerForActivityResult runs
     * before the fragment is created. Every result this launcher gets is passed to
     * handleCreateCredentialResult.
     */
    private val createCredentialLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            handleCreateCredentialResult(it)
        }

    /**
     * biometricManager turns the raw ActivityResult into a UIState, and this method acts only on
     * that state.
     */
    private fun handleCreateCredentialResult(activityResult: ActivityResult) {
        val fidoResult = biometricManager.parseFidoResult(activityResult)
        when (fidoResult) {
            is UIState.Success -> {
                // A Success with null data and every non-Success state do nothing, so the user
                // stays on this screen and can try Enable again or skip.
                if (fidoResult.data != null) {
                    navigateToSuccess()
                }
            }
            else -> {}
        }
    }

    private fun launchCreateCredential() {
        // args.isForCWS is read inside the try, so an exception from reading the arguments is
        // caught as well as one from the three-argument call.
        try {
            biometricManager.setupBiometric(lifecycleScope, createCredentialLauncher, args.isForCWS)
        } catch (e: Exception) {
            // The fallback calls the two-argument overload without the flag, using the same scope
            // and launcher so the result still reaches handleCreateCredentialResult.
            biometricManager.setupBiometric(lifecycleScope, createCredentialLauncher)
        }
    }

    /**
     * The layout stacks a header, a scrollable body and a white footer with the two buttons.
     */
    @Composable
    private fun InitPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header
            GetHeader()

            // weight(1f) gives this column all the height the header and footer leave, which keeps
            // the footer at the bottom; verticalScroll lets tall content scroll inside that space
            // instead of pushing the buttons off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon and description text both come from the view model, so this layout does
                // not decide them.
                Icon(
                    painter = painterResource(viewModel.icon),
                    contentDescription = "icon",
                    modifier = Modifier.size(60.dp),
                    tint = MoveColor.navy01
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(viewModel.desc, style = MoveTypography.h3Light)
                Spacer(modifier = Modifier.height(32.dp))

                // The three tick rows are the same except for their localization key and fallback
                // text; a new row must copy the 12dp icon, 8dp gap and h6 style to match.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tick),
                        contentDescription = "tick",
                        modifier = Modifier.size(12.dp),
                        tint = MoveColor.green04
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // translateOrEmpty receives the English fallback for this key, here "Quick
                    // login".
                    Text(
                        translateOrEmpty(LocalizationKey.SetupBiometricTickItem1, "Quick login"),
                        style = MoveTypography.h6
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tick),
                        contentDescription = "tick",
                        modifier = Modifier.size(12.dp),
                        tint = MoveColor.green04
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        translateOrEmpty(LocalizationKey.SetupBiometricTickItem2, "My policies"),
                        style = MoveTypography.h6
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_tick),
                        contentDescription = "tick",
                        modifier = Modifier.size(12.dp),
                        tint = MoveColor.green04
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        translateOrEmpty(LocalizationKey.SetupBiometricTickItem3, "Premium history"),
                        style = MoveTypography.h6
                    )
                }
            }
            Divider(color = MoveColor.navy06)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The analytics event is sent before the credential flow starts, so it is recorded
                // even if the launch throws.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.SetupBiometricCtaEnable, "Enable"),
                    onClick = createSafeClick {
                        trackEnableCta()
                        launchCreateCredential()
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Skipping tracks its own event and then branches through navigateNext. Unlike
                // Enable, it never waits for a result.
                NewCTASecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.SetupBiometricCtaSkip, "Maybe later"),
                    onClick = createSafeClick {
                        trackSkipCta()
                        navigateNext()
                    }
                )
            }
        }
    }

    @Composable
    private fun PreviewThis() {
        InitPage()
    }

    /**
     * Subclasses can override this to replace the header. The default title comes from
     * SetupBiometricTitle, falling back to "Finish set up".
     */
    @Composable
    open fun GetHeader() {
        MoveHeader(
            translateOrEmpty(
                key = LocalizationKey.SetupBiometricTitle,
                default = "Finish set up",
            )
        ) {
        }
    }

    /**
     * Runs each time the view is created, writing ResumePage.SETUP_BIOMETRIC through
     * registerResumeLogic.
     */
    open fun setResumePageToBiometric() {
        registerResumeLogic.setResumePage(ResumePage.SETUP_BIOMETRIC)
    }

    /**
     * Reached only from a Success result that carries data, never from the skip button.
     */
    open fun navigateToSuccess() {
        findNavController().navigate(
            RegisterBiometricFragmentDirections.toCreateAccountSuccessFragment()
        )
    }

    open fun trackEnableCta() {
        analyticsManager.trackEnableBiometricsCta()
    }

    open fun trackSkipCta() {
        analyticsManager.trackBiometricsMaybeLaterRegistration()
    }

    /**
     * Track the analytics for the biometric availability
     */
    open fun logBiometricAnalytics() {
        // Whatever getBiometricAnalytics returns is passed straight to the page-registration
        // event.
        analyticsManager.trackBiometricsPageRegistration(this.biometricManager.getBiometricAnalytics())
    }

    open fun navigateNext() {
        // When isPolicyUser is true the flow goes to OTP verification, and when it is false it
        // goes to tracker setup.
        if (viewModel.isPolicyUser) {
            findNavController().navigate(
                RegisterBiometricFragmentDirections.toBiometricVerifyOTPFragment()
            )
        } else {
            findNavController().navigate(RegisterBiometricFragmentDirections.toSetupTrackerV2Fragment())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment has no XML layout. The ComposeView is its whole view, and InitPage is
        // wrapped in MaterialTheme so Material components such as Icon, Text and Divider get theme
        // defaults.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two calls run on every view creation, including when the view is rebuilt after
        // returning from a later screen. The resume page may therefore be rewritten, and the
        // analytics event sent, more than once per visit.
        setResumePageToBiometric()
        logBiometricAnalytics()
    }
}
