/*
 * Shows a bottom-sheet dialog, drawn with Compose inside a ComposeView, that tells the user their
 * streaks were cleared for the new year. onCreateView wraps YearEndDialog in MaterialTheme. The
 * close button dismisses the dialog. The primary button navigates to the setup screen through
 * SelfChallengeYearEndDialogDirections. Each visible string is fetched by a LocalizationKey, with
 * an English default passed alongside.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.DialogCloseBtn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

class SelfChallengeYearEndDialog : BottomMessageDialog() {

    /**
     * Renders the same content as the live dialog, but without the MaterialTheme wrapper that
     * onCreateView adds.
     */
    @Composable
    private fun PreviewPage() {
        YearEndDialog()
    }

    @Composable
    private fun YearEndDialog() {
        BottomMessageColumn {
            // The close button calls DialogFragment.dismiss() on this fragment; the navigation
            // path below does not dismiss.
            DialogCloseBtn { dismiss() }
            // Padding is set only on the start, end and bottom, so the close button row above
            // supplies the top spacing.
            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.streak_winning_icon),
                    contentDescription = "streak icon"
                )
                Spacer(Modifier.size(24.dp))
                Text(
                    text = translateOrEmpty(
                        LocalizationKey.SelfSetChallengeYearEndTitle,
                        "it's the new year"
                    ),
                    style = MoveTypography.h4DemiBold
                )
                // The default description contains "\n", so when that default is shown it breaks
                // over two lines.
                Text(
                    text = translateOrEmpty(
                        LocalizationKey.SelfSetChallengeYearEndDesc,
                        "the streaks have been cleared \nstart fresh"

                    ),
                    style = MoveTypography.h4
                )
                Spacer(Modifier.size(32.dp))
                // fillMaxWidth stretches the button to the column width, which is the dialog width
                // minus 20dp on each side.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(
                        LocalizationKey.SelfSetChallengeYearEndSetTarget,
                        "Set a new Target"
                    ),
                    onClick = createSafeClick {
                        // No resetId is passed here, so the argument bundle carries the default
                        // value from toSetupFragment.
                        findNavController().navigate(
                            SelfChallengeYearEndDialogDirections.toSetupFragment()
                        )
                    }
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() needs the fragment to be attached, which holds while onCreateView runs.
        return ComposeView(requireContext()).apply {
            setContent {
                // MaterialTheme gives the Material Text and other themed composables inside it
                // their colour and typography values.
                MaterialTheme {
                    YearEndDialog()
                }
            }
        }
    }
}
