/*
 * The prompt is a ComposeView built in onCreateView. "Connect now" posts an empty Bundle under the
 * key "connect_now_event" to the parent FragmentManager and then closes the dialog. A listener
 * must be registered for that key on the same FragmentManager, which keeps the latest result until
 * a listener is set.
 */
package com.teldelor.newmove.fragment.dashboards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dashboard prompt to connect a step tracker. "Connect now" hands the "connect_now_event" result
 * to the dashboard, which opens the tracker setup; "later" only closes the prompt.
 */
@AndroidEntryPoint
class DashboardConnectTrackerDialog : Hilt_DashboardConnectTrackerDialog() {

    /**
     * The ComposeView is returned without being attached to container, so the dialog attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                // This onClick dismisses only while isCancelable is true, so setting it to false
                // keeps the prompt open on that path.
                BottomMessageColumn(onClick = { if (isCancelable) dismiss() }) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.DashboardConnectTrackerPopupTitle),
                        modifier = Modifier.padding(16.dp),
                        color = colorResource(R.color.navy01),
                        style = MoveTypography.h6DemiBold
                    )
                    // Both buttons have weight 1f, so each takes half of the row.
                    Row {
                        NewCTASecondary(
                            modifier = Modifier.padding(16.dp).weight(1f),
                            text = translateOrEmpty(LocalizationKey.DashboardConnectTrackerPopupConnectLater),
                            onClick = { dismiss() }
                        )
                        // The result is set before dismiss, so it is posted even though the dialog
                        // closes immediately after.
                        NewCTAPrimary(
                            modifier = Modifier.padding(16.dp).weight(1f),
                            text = translateOrEmpty(LocalizationKey.DashboardConnectTrackerPopupConnectNow),
                            onClick = {
                                setFragmentResult("connect_now_event", Bundle())
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}
