/*
 * Shows a create-account error as a bottom message dialog built with Compose: onCreateView wraps
 * InitView in a ComposeView under MaterialTheme, and InitView renders the message from the
 * navigation arguments above one full-width button that closes the dialog. The dialog must be
 * opened with an errorMessage argument, because the text is read from args when the content is
 * composed.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class CreateAccountErrorDialog: BottomMessageDialog() {
    /**
     * Resolved lazily through navArgs, so the argument bundle is first parsed when InitView reads
     * errorMessage. CreateAccountErrorDialogArgs.fromBundle throws if that argument is missing or
     * null.
     */
    val args by navArgs<CreateAccountErrorDialogArgs>()

    @Preview(showBackground = true)
    @Composable
    private fun PreviewThis(){
        InitView()
    }

    @Composable
    fun InitView(){
        BottomMessageColumn(0.dp) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The message is shown exactly as passed in, with no localisation lookup.
                Text(text = args.errorMessage, style = MoveTypography.h4Light)

                Spacer(modifier = Modifier.height(16.dp))
                // The label is looked up with CreateAccountErrorCTA, with "Try Again" passed as
                // the fallback text. Clicking only dismisses this dialog, so any retry is left to
                // the screen underneath.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.CreateAccountErrorCTA, "Try Again"),
                    onClick = {
                        dismiss()
                    })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitView()
                }
            }
        }
    }
}
