/*
 * Shows a dialog that lists the languages held by the language view model and marks the current
 * one with a green tick. Tapping a row switches the language. onCreateView builds the whole UI in
 * a ComposeView. A row click calls onLanguageItemSelected, which collects the flow returned by
 * setLanguageCode in the view lifecycle scope and closes the dialog once that flow reports
 * success. The view model belongs to the host activity, so the list, the current language and the
 * change all go through the same instance the activity uses.
 */
package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
@ExperimentalAnimationApi
class LanguageSelectDialog: Hilt_LanguageSelectDialog() {
    /**
     * Scoped with activityViewModels, so the dialog shares this instance with the activity and any
     * other fragments of it. A language change made here is still visible after the dialog is
     * gone.
     */
    private val languageViewModel: LanguageViewModel by activityViewModels()

    private fun onLanguageItemSelected(supportedLanguage: MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage) {
        // A null type is passed on as an empty string rather than skipped, and updateBackend is
        // given as false. Each tap starts a separate collector. Every collector is cancelled when
        // the dialog's view is destroyed, because launchIn uses the view lifecycle scope.
        languageViewModel.setLanguageCode(supportedLanguage.type ?: "", updateBackend = false)
            .onEach { viewState ->
                when (viewState) {
                    is UIState.Error<*> -> Timber.e("Change language process failed")
                    is UIState.Loading<*> -> {
                        // do nothing
                    }
                    is UIState.Success<*> -> {
                        // Only Success closes the dialog. Error is only logged, so the dialog
                        // stays open and the user can tap again. Loading is ignored.
                        dismiss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns a ComposeView built in code instead of inflating a layout, so all content comes from
     * setContent below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        setContent {
            MaterialTheme() {
                // The onClick given to BottomMessageColumn uses dismissAllowingStateLoss, which
                // does not throw if the fragment state has already been saved.
                BottomMessageColumn(
                    onClick = {
                        dismissAllowingStateLoss()
                    }) {
                    Text(
                        text = LocalizationKey.LanguagePickerTitle.translateOrEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = MoveTypography.h5Bold
                    )
                    // The rows follow the order of supportedLanguages exactly as the view model
                    // exposes it.
                    val language = languageViewModel.supportedLanguages
                    LazyColumn() {
                        items(language) { item ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        onLanguageItemSelected(item)
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = "${item.displayName}",
                                    modifier = Modifier.padding(
                                        top = 18.dp,
                                        bottom = 18.dp,
                                        start = 16.dp,
                                        end = 16.dp
                                    ),
                                    color = colorResource(id = R.color.navy01),
                                    style = MoveTypography.subBody
                                );
                                // The null check stops an entry with a null type from being ticked
                                // when currentLanguage is also null. For example, with type null
                                // and current language null, the two values are equal, but the
                                // second condition fails, so no tick is drawn.
                                if (item.type == languageViewModel.currentLanguage && item.type!=null){
                                    // RoundedCornerShape(100) rounds each corner by 100 percent,
                                    // which clips the 24dp box to a circle behind the tick.
                                    Box(
                                        modifier = Modifier
                                            .padding(end = 16.dp)
                                            .size(24.dp)
                                            .clip(RoundedCornerShape(100))
                                            .align(Alignment.CenterEnd)
                                            .background(MoveColor.green04)
                                    ){
                                        // The white 16dp tick sits centred inside the 24dp green
                                        // circle, which is aligned to the end of the row.
                                        Icon(painter = painterResource(id = R.drawable.ic_tick), "Language selected icon",
                                            modifier = Modifier
                                                .size(16.dp)
                                                .align(Alignment.Center),
                                            tint = Color.White)
                                    }
                                }

                                // Acts as the row separator. It is the last child of each row's
                                // Box, so the Box's TopStart content alignment places it.
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .padding(vertical = 16.dp)
                                        .background(MoveColor.navy06))
                            }
                        }
                    }
                }

            }
        }
    }

}
