/*
 * Shows the create-account dialog, where the user picks one of four account kinds, each drawn as a
 * row. Each row's visibility and info icon come from SettingViewModel flags. Tapping a row logs an
 * analytics event and then navigates. The customer row goes to an activation destination, and
 * every other row opens the create-account fragment with its MoveAccountType. Each row's info icon
 * opens the eligible-policy destination for that type. The analytics field must be injected before
 * any row can be tapped.
 */
package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.SettingViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAccountUserIdentityDialog : Hilt_CreateAccountUserIdentityDialog() {

    /**
     * This is lateinit and is read only inside row click handlers; each row calls a different
     * tracking method before it navigates.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model is scoped to this fragment. It supplies four enabled flags, one per row, and
     * two info flags: the customer and non-customer rows share one info flag, and the staff and
     * agent rows share the other.
     */
    val viewModel: SettingViewModel by viewModels()

    // One selectable account type row; nothing is shown when the type is disabled.
    @Composable
    private fun MoveAccountCreationItemCompose(
        text: String,
        isEnabled: Boolean,
        isInfoVisible: Boolean,
        onInfoClick: () -> Unit = {},
        onClick: () -> Unit = {}
    ) {
        // When the row is disabled, neither the row nor its divider is emitted, so hidden rows
        // leave no gap or stray line in the column.
        if (isEnabled) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp, horizontal = 16.dp)
                    .clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = text, style = MoveTypography.subBody)
                // The info icon sits inside the clickable row but has its own clickable. Its
                // handler is wrapped in createSafeClick, while the row's own onClick is not.
                if (isInfoVisible) {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = createSafeClick { onInfoClick() }),
                        painter = painterResource(id = R.drawable.ic_information),
                        tint = MoveColor.navy01,
                        contentDescription = "Information"
                    )
                }
            }
            // The divider is drawn under each shown row and inset 16dp on both sides. The
            // full-width divider above the first row comes from onCreateView instead.
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MoveColor.navy06)
        }
    }

    /**
     * This passes the type in a Bundle built by accountTypeToBundle through a raw action id. It is
     * used by the non-customer, staff and agent rows.
     */
    private fun navigateToCreateAccount(type: MoveAccountType) {
        findNavController().navigate(
            R.id.toCreateAccountFragment,
            accountTypeToBundle(type)
        )
    }

    /**
     * This uses the generated directions with the type as a typed argument. Every row's info icon
     * goes through here, including the customer row, which uses MOVE_POLICY.
     */
    private fun navigateToCreateAccountDirections(type: MoveAccountType) {
        findNavController().navigate(
            CreateAccountUserIdentityDialogDirections.toMoveEligiblePolicy(
                type
            )
        )
    }

    /**
     * The ComposeView is created from requireContext(), so this must run while the fragment is
     * attached. Its content is set once here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                // The dismiss() callback closes the dialog from BottomMessageColumn; 0.dp is
                // passed through unchanged.
                BottomMessageColumn(0.dp, { dismiss() }) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = translateOrEmpty(LocalizationKey.RegisterUserIdentityTitle),
                        style = MoveTypography.h5Bold
                    )
                    Divider(color = MoveColor.navy06)
                    // The customer row is the only one that does not use navigateToCreateAccount.
                    // It goes to the activation destination with no account type argument.
                    MoveAccountCreationItemCompose(
                        text = translateOrEmpty(LocalizationKey.RegisterUserIdentityCustomer),
                        isEnabled = viewModel.isEligiblePolicyCustomerCreationEnabled,
                        isInfoVisible = viewModel.isCreateAccountEligibleInfoVisible,
                        onInfoClick = {
                            navigateToCreateAccountDirections(MoveAccountType.MOVE_POLICY)
                        },
                        onClick = {
                            analyticsManager.trackTeldelorCustomerSignIn()
                            findNavController().navigate(
                                CreateAccountUserIdentityDialogDirections.toActivateMove()
                            )
                        }
                    )
                    // For the non-customer row, both the info icon and the row use
                    // MOVE_NON_POLICY, so the info screen and the account screen receive the same
                    // type.
                    MoveAccountCreationItemCompose(
                        text = translateOrEmpty(LocalizationKey.RegisterUserIdentityNonCustomer),
                        isEnabled = viewModel.isNonEligiblePolicyCustomerCreationEnabled,
                        isInfoVisible = viewModel.isCreateAccountEligibleInfoVisible,
                        onInfoClick = {
                            navigateToCreateAccountDirections(MoveAccountType.MOVE_NON_POLICY)
                        },
                        onClick = {
                            analyticsManager.trackNonCustomerSignIn()
                            navigateToCreateAccount(MoveAccountType.MOVE_NON_POLICY)
                        }
                    )
                    // The staff row reads the staff/agent info flag, so its icon shows or hides
                    // together with the agent row's icon.
                    MoveAccountCreationItemCompose(
                        text = translateOrEmpty(LocalizationKey.RegisterUserIdentityStaff),
                        isEnabled = viewModel.isStaffCreationEnabled,
                        isInfoVisible = viewModel.isCreateAccountStaffAgentInfoVisible,
                        onInfoClick = {
                            navigateToCreateAccountDirections(MoveAccountType.MOVE_STAFF)
                        },
                        onClick = {
                            analyticsManager.trackTeldelorStaffSignIn()
                            navigateToCreateAccount(MoveAccountType.MOVE_STAFF)
                        }
                    )
                    // The agent row pairs trackTeldelorAgentSignIn with MOVE_AGENT, keeping the
                    // analytics event matched to the type passed on.
                    MoveAccountCreationItemCompose(
                        text = translateOrEmpty(LocalizationKey.RegisterUserIdentityAgent),
                        isEnabled = viewModel.isAgentCreationEnabled,
                        isInfoVisible = viewModel.isCreateAccountStaffAgentInfoVisible,
                        onInfoClick = {
                            navigateToCreateAccountDirections(MoveAccountType.MOVE_AGENT)
                        },
                        onClick = {
                            analyticsManager.trackTeldelorAgentSignIn()
                            navigateToCreateAccount(MoveAccountType.MOVE_AGENT)
                        }
                    )
                    // This spacer adds fixed bottom space after the last row, whether or not that
                    // row is shown.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

        }
    }

}
