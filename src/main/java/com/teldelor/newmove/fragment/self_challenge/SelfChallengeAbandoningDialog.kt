/*
 * Asks the user to confirm abandoning their current target, drawing the whole dialog in Compose.
 * onCreateView returns a ComposeView that wraps AbandoningContent in MaterialTheme and
 * BottomMessageColumn. The primary button only closes the dialog and leaves the challenge as it
 * is. The secondary button navigates to the setup screen and passes the current challenge id as
 * resetId. That id is read from a view model shared across the selfSetNavigation graph, so it
 * reflects whatever other screens in that graph have stored.
 */
package com.teldelor.newmove.fragment.self_challenge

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
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfChallengeAbandoningDialog : Hilt_SelfChallengeAbandoningDialog() {
    /**
     * Scoped to the selfSetNavigation graph rather than this dialog, so it is the same instance
     * the other screens in that graph use. Reading it requires that graph to be on the back stack.
     */
    private val viewModel by navGraphViewModels<SelfChallengeMainViewModel>(R.id.selfSetNavigation) {
        defaultViewModelProviderFactory
    }

    @Composable
    private fun PreviewAbandoningContent() {
        AbandoningContent()
    }

    @Composable
    private fun AbandoningContent() {
        // The spacers set a fixed top-down rhythm: 40, 24, 16, 32 and 12 dp between icon, title,
        // message and the two buttons, all inside 20 dp padding.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(40.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_caution),
                contentDescription = "caution",
                modifier = Modifier.size(50.dp),
                tint = colorResource(id = R.color.navy01),
            )

            Spacer(Modifier.height(24.dp))

            // Each text uses a localisation key together with an English default string passed to
            // translateOrEmpty.
            Text(
                text = translateOrEmpty(key = LocalizationKey.SelfSetAbandoningTitle, default = "Are you sure?"),
                style = MoveTypography.h3Light
            )
            Spacer(Modifier.height(16.dp))

            Text(
                text = translateOrEmpty(
                    key = LocalizationKey.SelfSetAbandoningMessage,
                    default = "You will be abandoning your current target and starting a new one. Before you do this, double check that your steps are properly synchronized for your current target."
                ),
                style = MoveTypography.h6Light
            )

            Spacer(Modifier.height(32.dp))

            NewCTAPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = translateOrEmpty(
                    key = LocalizationKey.SelfSetAbandoningDoubleCheck,
                    default = "Double check"
                )
            ) {
                // Dismissing without touching the view model keeps the current challenge, so the
                // user can go back and check that their steps are synchronised.
                this@SelfChallengeAbandoningDialog.dismiss()
            }

            Spacer(Modifier.height(12.dp))

            NewCTASecondary(
                modifier = Modifier.fillMaxWidth(),
                text = translateOrEmpty(
                    key = LocalizationKey.SelfSetAbandoningStartOver,
                    default = "StartOver"
                )
            ) {
                // currentChallengeId is read at click time, not when the dialog is built, so the
                // value sent to setup is whatever the shared view model holds at that moment.
                val args = SelfChallengeAbandoningDialogDirections.toSetupFragment(resetId = viewModel.currentChallengeId)
                this@SelfChallengeAbandoningDialog.findNavController().navigate(args)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext means this view can only be built while the fragment is attached, which
        // holds inside onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn {
                        AbandoningContent()
                    }
                }
            }
        }
    }
}
