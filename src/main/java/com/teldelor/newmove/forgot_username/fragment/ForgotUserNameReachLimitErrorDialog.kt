/*
 * Shows a dialog fragment whose body is drawn with Compose: a message and one button, both taken
 * from navigation arguments. onCreateView returns a ComposeView that renders InitView inside
 * MaterialTheme. onViewCreated then records the max-limit analytics event. Tapping the button
 * records a CTA event and dismisses the dialog. analyticsManager is injected through Hilt, so it
 * must be set before the view callbacks use it.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog shown when the forgot-username attempts reach their limit.
 */
@AndroidEntryPoint
class ForgotUserNameReachLimitErrorDialog : Hilt_ForgotUserNameReachLimitErrorDialog() {
    /**
     * The arguments are read lazily from the fragment's arguments on first access, which happens
     * during the first composition. A missing or null value throws at that point.
     */
    val args: ForgotUserNameReachLimitErrorDialogArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Renders InitView without the MaterialTheme wrapper that onCreateView adds.
     */
    @Composable
    private fun PreviewThis() {
        InitView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time a view is created, so a recreated view records the max-limit event
        // again.
        analyticsManager.trackForgotUsernameMaxLimit()
    }

    @Composable
    fun InitView() {
        BottomMessageColumn {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shows the message text passed in by the caller, unchanged.
                Text(
                    text = args.message,
                    style = MoveTypography.h4Light,
                )
                Spacer(modifier = Modifier.height(16.dp))
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = args.buttonLabel,
                ) {
                    handleCtaClick()
                }
            }
        }
    }

    private fun handleCtaClick() {
        // The CTA event is recorded before dismiss, so it is logged even though the dialog closes
        // right after.
        analyticsManager.trackForgotUsernameMaxLimitCta()
        dismiss()
    }
}
