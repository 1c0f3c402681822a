/*
 * Shows a small dialog with a single "Mark all as read" option, drawn with Compose inside a
 * ComposeView. onCreateView wraps the option column in MaterialTheme and BottomMessageColumn, and
 * onViewCreated logs an analytics event once the view exists. Tapping the option closes the
 * dialog, asks the activity-scoped NotificationInboxShareVM to mark notifications read with the
 * ALL filter value, and logs a second event. Because the view model belongs to the activity, the
 * update reaches other screens in that activity that use the same view model.
 */
package com.teldelor.newmove.notification_inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.external.api.facade.model.FilterType
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.notification_inbox.view_model.NotificationInboxShareVM
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalAnimationApi
class NotificationInboxOptionDialog: Hilt_NotificationInboxOptionDialog() {

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model is scoped to the activity, not this dialog, so it is shared with the rest of
     * the activity. The lazy lookup first runs on a tap, when the fragment is attached;
     * requireActivity throws if it is not.
     */
    private val shareViewModel: NotificationInboxShareVM by lazy {
        ViewModelProvider(requireActivity()).get(NotificationInboxShareVM::class.java)
    }

    @Composable
    private fun InitViews() {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(20.dp, 8.dp, 20.dp, 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This 80 by 4 dp bar is centred by the column's horizontal alignment and sits above
            // the option.
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(4.dp)
                    .background(MoveColor.navy06)
            )

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(8.dp))

            Text(
                text = LocalizationKey.NotificationInboxMarkAllAsReadSelection.translateOrEmpty("Mark all as read"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp, top = 16.dp)
                    // Clickable without ripple indication
                    .composed {
                        // composed gives a composable scope, so remember keeps one interaction
                        // source across recompositions. The null argument is the indication.
                        clickable(
                            remember { MutableInteractionSource() },
                            null,
                            onClick = { markAllAsRead() }
                        )
                    },
                color = MoveColor.navy01,
                style = MoveTypography.h5DemiBold,
                textAlign = TextAlign.Start
            )

            // A 1 dp full-width line in the same navy06 colour as the top bar sits under the
            // option.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MoveColor.navy06)
            )
        }
    }

    /**
     * Previews only the option column, without the theme and BottomMessageColumn wrapper added in
     * onCreateView.
     */
    @Preview
    @Composable
    private fun InitViewsPreview() {
        InitViews()
    }

    private fun markAllAsRead() {
        // The dialog is dismissed before the update. The update still runs because the view model
        // is held by the activity, not by this dialog.
        dismiss()
        shareViewModel.updateToAsRead(FilterType.ALL.value)
        analyticsManager.trackMarkAllReadMoreOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // The onClick passed here only dismisses the dialog. Nothing is marked read
                    // through this path.
                    BottomMessageColumn(
                        onClick = { dismiss() }
                    ) {
                        InitViews()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event is logged each time the view is created, when the option is shown. The tap
        // has its own event in markAllAsRead.
        analyticsManager.trackMarkAllReadMoreOptionsAction()
    }

}
