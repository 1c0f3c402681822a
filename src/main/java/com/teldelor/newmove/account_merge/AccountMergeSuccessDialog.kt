/*
 * Shows a confirmation after an account merge as a Hilt-injected dialog fragment whose view is a
 * Compose tree rather than inflated XML. onCreateView returns a ComposeView that renders InitView,
 * which reads the new user's email from the injected AppCache. Once that view exists,
 * onViewCreated records an analytics event. The single button closes the hosting activity, not
 * just the dialog.
 */
package com.teldelor.newmove.account_merge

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
import com.teldelor.move.cache.AppCache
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
class AccountMergeSuccessDialog : Hilt_AccountMergeSuccessDialog() {
    /**
     * Hilt fills both fields when the fragment attaches, so they are ready before onCreateView or
     * onViewCreated read them; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appCache: AppCache
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    fun InitView() {
        BottomMessageColumn(0.dp) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(16.dp))
                Text(
                    translateOrEmpty(
                        LocalizationKey.AccountMergeSuccessTitle,
                        default = "Your Everline ID has been successfully created"
                    ),
                    style = MoveTypography.h3Light
                )
                Spacer(Modifier.height(16.dp))
                // Only the email is passed to format, so the translated text may hold at most one
                // placeholder. When newUserModel is null, that placeholder prints as the text
                // null.
                val message = translateOrEmpty(
                    LocalizationKey.AccountMergeSuccessDesc,
                    default = "Your Everline ID: %s\\n\\nUse your Everline ID and new password to access all Everline Digital services\\n\\nThank you!"
                ).format(appCache.newUserModel?.email)

                Text(
                    message,
                    style = MoveTypography.h6
                )
                Spacer(Modifier.height(24.dp))
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.AccountMergeSuccessCTA, default = "Continue"),
                    onClick = createSafeClick {
                        // Ends the whole host activity; when the fragment is detached, activity is
                        // null and the click does nothing.
                        activity?.finish()
                    }
                )
            }
        }
    }

    @Composable
    private fun PreviewThis() {
        InitView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // MaterialTheme supplies the defaults that the Material Text and button inside
            // InitView draw from.
            setContent { MaterialTheme { InitView() } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a dialog whose view is recreated records the
        // event again.
        analyticsManager.trackAccountBindingConfirmation()
    }
}
