/*
 * Shows a full-screen Compose confirmation page inside a Hilt fragment once staff verification has
 * finished. The page logs a completion analytics event on first composition. Its button opens
 * MainActivity on the main route, starts the onboarding reward check in a coroutine, and finishes
 * the host activity when the onboarding argument is true. onCreate collects the view model's
 * activation status for the fragment's lifetime and takes over back presses. onCreateView wraps
 * the page in MaterialTheme inside a ComposeView.
 */
package com.teldelor.newmove.staff_activation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.move.R
import com.teldelor.move.app.OnBackListener
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills the injected fields when the fragment attaches, so they are set before onCreate and
 * before the page composes.
 */
@AndroidEntryPoint
class StaffAgentThankYouFragment : Hilt_StaffAgentThankYouFragment(), OnBackListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var redirectManager: RedirectManager
    /**
     * The view model is scoped to this fragment, and this fragment uses it only to collect the
     * activation status flow.
     */
    val viewModel: StaffActivationViewModel by viewModels()

    @Inject
    lateinit var onBoardingCompletionManager: OnBoardingCompletionManager

    @Composable
    private fun InitPage() {
        // The effect key is a constant, so recomposition does not relaunch it. The event fires
        // again only if InitPage leaves composition and re-enters it, for example when the view is
        // recreated.
        LaunchedEffect("") {
            analyticsManager.trackStaffVerificationComplete()
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.Inside shrinks the drawable only if it is larger than its bounds and
            // never enlarges it.
            Image(
                painter = painterResource(id = R.drawable.staff_activatation_overlay),
                contentDescription = "StaffAgentThankYou overlay",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .padding(top = 80.dp)
            )

            Text(
                text = translateOrEmpty(key = LocalizationKey.StaffActivationSuccessTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 36.dp, end = 30.dp),
                style = MoveTypography.h4Light
            )
            Text(
                text = translateOrEmpty(key = LocalizationKey.StaffActivationSuccessDesc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, top = 8.dp, end = 30.dp),
                style = MoveTypography.subBody
            )

            // A weighted spacer fills the leftover column height, which pins the button to the
            // bottom edge above its 24dp padding.
            Spacer(modifier = Modifier.weight(1f))
            NewCTAPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                text = translateOrEmpty(key = LocalizationKey.StaffActivationSuccessCTA),
                onClick = createSafeClick {
                    // This is null when there are no arguments and false when the key is absent.
                    // Both cases fail the later == true check, so the activity is kept.
                    val isOnboardingFlow = arguments?.getBoolean("IS_ONBOADING_FLOW_KEY")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra(
                        "intent_open_target_navigation_key",
                            redirectManager.toNavigationHolder("move://main")
                    )
                    // If MainActivity is already in the task, CLEAR_TOP removes every activity
                    // above it before the intent is delivered.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    // GlobalScope is not tied to this fragment's lifecycle, so finishing the
                    // activity a few lines below does not cancel the reward check.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            onBoardingCompletionManager.checkOnBoardingReward()
                        } catch (e: Exception) {
                            // Any exception from the reward check is logged at debug level and not
                            // rethrown, so it never reaches the click handler.
                            Timber.d("StaffAgentThankYouFragment: checkIsNeedOnBoardingReward()- $e")
                        }
                    }
                    // When the flag is false, the host activity is not finished here, although
                    // CLEAR_TOP may already have removed it if it sat above MainActivity.
                    if (isOnboardingFlow == true) {
                        activity?.finish()
                    }
                },
                enabled = true,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope belongs to the fragment, not its view, so collection starts before any
        // view exists and runs until the fragment is destroyed.
        viewModel.observeActivationStatus().launchIn(lifecycleScope)
        // Back presses on this screen are only logged and otherwise ignored
        this.requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.d("Fragment back pressed invoked")
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            MaterialTheme {
                InitPage()
            }

        }
        return view
    }

    companion object
}
