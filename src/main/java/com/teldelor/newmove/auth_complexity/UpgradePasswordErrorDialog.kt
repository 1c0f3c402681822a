/*
 * Shows an error message with a single retry button, drawn in Compose inside the view the dialog
 * returns. The message comes from a private bundle key set by newInstance or, if that key is
 * absent, from the navigation arguments. The navigation arguments also supply the entry point,
 * which decides which analytics events fire. Pressing the button records the tap, tells a parent
 * fragment that implements Callback, and then dismisses.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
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

/**
 * Hilt injects analyticsManager when the fragment attaches, so it is ready before onCreateView and
 * onViewCreated use it.
 */
@AndroidEntryPoint
class UpgradePasswordErrorDialog : Hilt_UpgradePasswordErrorDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The bundle key wins when present. A dialog built by newInstance has
                            // only that key, so its args fall back to an empty errorMessage and
                            // the PROFILE entry point.
                            val errorMessage =
                                arguments?.getString(CREATE_PASS_ERROR_KEY) ?: args.errorMessage

                            Spacer(modifier = Modifier.size(16.dp))
                            Text(
                                text = errorMessage,
                                style = MoveTypography.h3Light
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                            val okTitle = translateOrEmpty(LocalizationKey.DacadooErrorTryAgainLabel)
                            NewCTAPrimary(
                                modifier = Modifier.fillMaxWidth(),
                                text = okTitle,
                                onClick = createSafeClick {
                                    // Only REGISTRATION and PROFILE record the tap. NONE records
                                    // nothing but still closes the dialog.
                                    if (args.entryPoint == UpgradePasswordErrorEntryPoint.REGISTRATION) {
                                        analyticsManager.trackUpgradePasswordErrorCta()
                                    } else if (args.entryPoint == UpgradePasswordErrorEntryPoint.PROFILE) {
                                        analyticsManager.trackUpgradePasswordErrorCta()
                                    }
                                    notifyCallbackAndDismiss()
                                }
                            )
                        }
                    }
                }
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message view is recorded only for PROFILE. This includes dialogs built by
        // newInstance, because their missing entryPoint defaults to PROFILE.
        if (args.entryPoint == UpgradePasswordErrorEntryPoint.PROFILE) {
            analyticsManager.trackUpgradePasswordErrorMessage()
        }
    }

    /**
     * Parsed lazily from the fragment arguments through UpgradePasswordErrorDialogArgs.fromBundle
     * on first access, so missing keys take that method's defaults.
     */
    val args: UpgradePasswordErrorDialogArgs by navArgs()

    /**
     * Notifies the parent only if it implements Callback; otherwise the dialog just closes. The
     * callback runs before dismiss.
     */
    private fun notifyCallbackAndDismiss() {
        (parentFragment as? Callback)?.onErrorDismissed()
        dismiss()
    }

    /**
     * Implemented by the hosting parent fragment so it learns when the user has acknowledged the
     * error.
     */
    interface Callback {
        fun onErrorDismissed()
    }

    companion object {
        /**
         * Only newInstance writes this key. It is separate from the errorMessage navigation
         * argument that args reads.
         */
        private const val CREATE_PASS_ERROR_KEY = "CREATE_PASS_ERROR_KEY"

        fun newInstance(error: String) = UpgradePasswordErrorDialog().apply {
            arguments = bundleOf(
                CREATE_PASS_ERROR_KEY to error,
            )
        }
    }
}
