/*
 * Shows a Compose confirmation screen after a password upgrade succeeds. On creation the view is
 * built, then the success analytics event is tracked and a back handler is installed. The single
 * button finishes the host activity, initialises the DSA framework with the application context
 * and then calls the dismissal hook, in that order. Subclasses can override finishing, dismissal
 * handling and tracking through the open methods.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects analyticsManager when the fragment attaches, before onViewCreated can call
 * trackSuccessScreen, which reads it.
 */
@AndroidEntryPoint
open class UpgradePasswordSuccessFragment : Hilt_UpgradePasswordSuccessFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated: the whole UI is a ComposeView whose content is set once, when
        // the view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives this panel all the height not taken by the divider and
                        // button box, which keeps the button at the bottom of the screen.
                        Column(
                            modifier = Modifier
                                .background(color = MoveColor.navy07)
                                .weight(weight = 1f)
                                .padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(80.dp))
                            Icon(
                                painter = painterResource(R.drawable.ic_checkcircle),
                                contentDescription = "check",
                                modifier = Modifier.size(100.dp),
                                tint = MoveColor.navy01
                            )
                            Spacer(modifier = Modifier.height(40.dp))
                            Text(
                                text = LocalizationKey.UpdatePasswordSuccessString.translateOrEmpty(),
                                style = MoveTypography.h3Light
                            )
                        }

                        Divider(color = MoveColor.navy06)
                        Box(modifier = Modifier.padding(16.dp)) {
                            NewCTAPrimary(
                                modifier = Modifier.fillMaxWidth(),
                                text = LocalizationKey.UpdatePasswordSuccessCTAButton.translateOrEmpty(),
                                onClick = createSafeClick {
                                    // If the fragment has no activity, finishActivity and
                                    // initDsaFramework both do nothing, but onDismissed still
                                    // runs.
                                    finishActivity()
                                    initDsaFramework()
                                    onDismissed()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackSuccessScreen()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it is created enabled, it consumes every back press, so back only logs a message
        // and never leaves this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("UpgradePasswordSuccessFragment back pressed invoked")
            }

        })
    }

    /**
     * The safe call on activity makes this a no-op when the fragment is not attached.
     */
    open fun finishActivity() {
        activity?.finish()
    }

    // Called after the CTA has closed the screen; does nothing by default
    open fun onDismissed() {
    }

    /**
     * This is called from onViewCreated, so the event is sent each time the view is created,
     * including after a configuration change recreates it.
     */
    open fun trackSuccessScreen() {
        analyticsManager.trackPasswordChanged()
    }

    /**
     * The framework receives the application context, not the activity, and is not initialised at
     * all when activity is null.
     */
    private fun initDsaFramework() {
        activity?.applicationContext?.let {
            DSAFramework.instance.initialize(it)
        }
    }

}
