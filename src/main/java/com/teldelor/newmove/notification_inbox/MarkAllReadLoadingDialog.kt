/*
 * Shows a full-screen loading dialog by returning a ComposeView that renders LoadingView over the
 * full width and height. Instances are built through create. The circular progress composable is
 * reached only from the preview function, not from the dialog's own view.
 */
package com.teldelor.newmove.notification_inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.fragment.common_dialog.FullScreenProgressDialogFragment
import com.teldelor.newmove.notification_inbox.view.LoadingView

class MarkAllReadLoadingDialog : FullScreenProgressDialogFragment() {
    companion object {
        /**
         * Takes no arguments and returns a new dialog each call.
         */
        fun create() = MarkAllReadLoadingDialog()
    }

    @Composable
    private fun showCircularProgressBar() {
        CircularProgressIndicator(
            modifier = Modifier.size(90.dp),
            color = MoveColor.green04,
            strokeWidth = 8.dp
        )
    }

    @Composable
    @Preview
    fun previewCircularProgress() {
        showCircularProgressBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which holds while onCreateView
        // runs.
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Supplies default Material theme values to LoadingView.
                MaterialTheme{
                    LoadingView(modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight())
                }
            }
        }
    }
}
