/*
 * Shows a bottom dialog, drawn in Compose, that asks the user to verify as either staff or agent.
 * The view logs one popup event when it is composed. Picking a role logs two analytics events,
 * opens the verification screen with that role through the navigation graph, and closes the
 * dialog. The column's own onClick also closes the dialog without a choice. The injected analytics
 * manager must be set before onCreateView runs, and Hilt's fragment injection ensures that.
 */
package com.teldelor.newmove.fragment.setting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.SettingViewModel
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalAnimationApi
class VerifyStaffOrAgentDialog : Hilt_VerifyStaffOrAgentDialog() {

    /**
     * Set by Hilt when the fragment attaches, so reading it in onCreateView is fine, but reading
     * it before attach would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * viewModels() scopes this SettingViewModel to this dialog fragment, so it is a separate
     * instance from one owned by another fragment or the activity.
     */
    val viewModel by viewModels<SettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment's view is a ComposeView built on the fragment's context, so everything the
        // dialog shows comes from the composable content below.
        return ComposeView(requireContext()).apply {
            setContent {
                // The constant key means the popup event fires once each time this content enters
                // composition, not on every recomposition; a recreated view tracks it again.
                LaunchedEffect("") {
                    analyticsManager.trackVerifyStaffAgentPopup()
                }
                MaterialTheme {
                    // A dismiss here closes the dialog without navigating and without any role
                    // event.
                    BottomMessageColumn(0.dp, onClick = { dismiss() }) {
                        // Top gap of 20dp above the title.
                        Spacer(modifier = Modifier.size(20.dp))
                        // translateOrEmpty is given a fallback label. The role labels below use
                        // translateOrEmpty() with no fallback.
                        Text(
                            LocalizationKey.HelpCentreVerifyAsStaffOrAgentLabel.translateOrEmpty(
                                "Verify as Acme staff/ agent"
                            ),
                            modifier = Modifier.padding(16.dp),
                            style = MoveTypography.h5Bold
                        )
                        // This divider spans the full width under the title, while the dividers
                        // between the role rows are inset by 16dp on each side.
                        Divider(color = MoveColor.navy06)

                        // With a single child, SpaceBetween places the label at the start of the
                        // row; the row padding sets the tap row height.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                LocalizationKey.teldelorStaffLabel.translateOrEmpty(),
                                modifier = Modifier.clickable(onClick = createSafeClick {
                                    // Two events per choice: one tied to this popup and one to the
                                    // help centre flow.
                                    analyticsManager.trackVerifyStaffAgentPopupStaff()
                                    analyticsManager.trackHelpCentreIsStaff()
                                    // Each choice navigates through the same action and differs
                                    // only in the role passed.
                                    findNavController().navigate(
                                        VerifyStaffOrAgentDialogDirections.actionToVerifyStaffOrAgentActivity(
                                            EmployeeRole.STAFF
                                        )
                                    )
                                    // Navigation is requested from this fragment's NavController
                                    // first, then the dialog is closed in the same click.
                                    dismiss()
                                }),
                                style = MoveTypography.subBody
                            )
                        }
                        Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MoveColor.navy06)

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 18.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Mirrors the staff row; only the label, the two analytics events and
                            // the EmployeeRole passed differ.
                            Text(
                                LocalizationKey.teldelorAgentLabel.translateOrEmpty(),
                                modifier = Modifier.clickable(onClick = createSafeClick {
                                    // Agent counterparts of the staff events, logged in the same
                                    // order.
                                    analyticsManager.trackVerifyStaffAgentPopupAgent()
                                    analyticsManager.trackHelpCentreIsAgent()
                                    findNavController().navigate(
                                        VerifyStaffOrAgentDialogDirections.actionToVerifyStaffOrAgentActivity(
                                            EmployeeRole.AGENT
                                        )
                                    )
                                    // Same order as the staff row: navigate first, then dismiss.
                                    dismiss()
                                }),
                                style = MoveTypography.subBody
                            )
                        }
                        // Inset divider closing off the agent row, matching the one under the
                        // staff row.
                        Divider(modifier = Modifier.padding(horizontal = 16.dp), color = MoveColor.navy06)
                        // Bottom gap of 56dp below the last role row.
                        Spacer(modifier = Modifier.size(56.dp))
                    }
                }
            }
        }
    }
}
