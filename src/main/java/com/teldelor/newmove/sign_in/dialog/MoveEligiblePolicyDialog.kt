/*
 * Shows an account-information message as Compose UI inside a dialog whose title and description
 * depend on the account type passed in the navigation arguments. The arguments are read lazily
 * through the args delegate when the content is first composed. Both the close callback handed to
 * BottomMessageColumn and the primary button call dismiss(), so each path closes the dialog the
 * same way.
 */
package com.teldelor.newmove.sign_in.dialog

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoveEligiblePolicyDialog : Hilt_MoveEligiblePolicyDialog() {

    /**
     * Filled in by Hilt field injection when the fragment is attached; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The navArgs delegate builds the arguments from the fragment's arguments Bundle through
     * MoveEligiblePolicyDialogArgs.fromBundle on first access, so a missing accountType key
     * becomes MOVE_NON_POLICY rather than an error.
     */
    val args: MoveEligiblePolicyDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is created from the fragment's context each time onCreateView runs, and
        // setContent supplies the composition that it renders.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp, { dismiss() }) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Used as an expression with no else branch, so this when must cover
                            // every MoveAccountType value; a new type fails to compile until it
                            // gets its own header and description keys.
                            val (title, desc) = when (args.accountType) {
                                MoveAccountType.MOVE_POLICY -> LocalizationKey.MoveEligiblePolicyAccountInfoHeader.translateOrEmpty() to LocalizationKey.MoveEligiblePolicyAccountInfoDesc.translateOrEmpty()
                                MoveAccountType.MOVE_NON_POLICY -> LocalizationKey.MoveNonEligiblePolicyAccountInfoHeader.translateOrEmpty() to LocalizationKey.MoveNonEligiblePolicyAccountInfoDesc.translateOrEmpty()
                                MoveAccountType.MOVE_STAFF -> LocalizationKey.MoveStaffAccountInfoHeader.translateOrEmpty() to LocalizationKey.MoveStaffAccountInfoDesc.translateOrEmpty()
                                MoveAccountType.MOVE_AGENT -> LocalizationKey.MoveAgentAccountInfoHeader.translateOrEmpty() to LocalizationKey.MoveAgentAccountInfoDesc.translateOrEmpty()
                            }
                            // Each of the three children uses a 24.dp top padding, so the spacing
                            // between them stays even.
                            Text(
                                text = title,
                                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                                style = MoveTypography.h4Light,
                            )
                            Text(
                                text = desc,
                                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                                style = MoveTypography.subBody,
                            )
                            // The button is always enabled and only dismisses the dialog, and the
                            // same dismissal happens through BottomMessageColumn's callback.
                            NewCTAPrimary(
                                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                                text = LocalizationKey.MoveNewAccountInfoPopUpCTA.translateOrEmpty(),
                                enabled = true,
                                onClick = createSafeClick { dismiss() },
                            )
                            // The children pad only their tops, so without this spacer the button
                            // would sit on the Column's 16.dp bottom padding alone.
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }
        }
    }
}
