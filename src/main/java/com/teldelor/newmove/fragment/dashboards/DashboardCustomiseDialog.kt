/*
 * Shows a non-cancelable dialog with a Compose sheet in which the user reorders dashboard options
 * by dragging, then cancels or saves the new order. The options are read from an activity-scoped
 * view model into a snapshot state list kept with remember. DragDropList's move callback changes
 * that list in place, which recomposes the rows. Save hands a copy of the list back to the view
 * model and dismisses; Cancel only dismisses.
 */
package com.teldelor.newmove.fragment.dashboards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.DragDropList

@ExperimentalAnimationApi
@AndroidEntryPoint
class DashboardCustomiseDialog : Hilt_DashboardCustomiseDialog() {
    /**
     * activityViewModels scopes this view model to the hosting activity, so the order saved here
     * outlives the dialog and is shared with other fragments of that activity.
     */
    private val viewModel: DashboardCustomiseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this flag false, back presses and outside touches do not close the dialog, and the
        // sheet's own tap handler below does nothing, so the two buttons are the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                // The click handler checks isCancelable on each tap; because onCreate sets it to
                // false, this is a no-op unless the flag is changed later.
                BottomMessageColumn(onClick = { if (isCancelable) dismiss() }) {
                    // title
                    Box(contentAlignment = Alignment.TopStart) {
                        Text(
                            text = translateOrEmpty(LocalizationKey.DashboardCustomiseDialogTitle),
                            modifier = Modifier.padding(16.dp),
                            color = colorResource(R.color.navy01),
                            style = MoveTypography.h6DemiBold
                        )
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.navy06))
                    )

                    // option list
                    val optionList = remember {
                        // remember keeps the list across recompositions, so getOptionList runs
                        // only when this content first enters composition, including after the
                        // view is recreated. Being a snapshot state list, every change to it
                        // triggers recomposition.
                        mutableStateListOf<DashboardCustomiseOption>().apply { addAll(viewModel.getOptionList()) }
                    }
                    // onMove removes the item at i and then inserts it at j in the shortened list;
                    // for example, [A, B, C] with move(0, 2) gives [B, C, A].
                    DragDropList(
                        items = optionList,
                        onMove = { i, j ->
                            Timber.d("onMove $i, $j")
                            optionList.removeAt(i).let { optionList.add(j, it) }
                        },
                    )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.navy06))
                    )

                    // action
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Both buttons use weight(1f), so they split the row width equally, with
                        // 8dp gaps on the inner sides.
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // Cancel dismisses without calling the view model, so any reordering
                            // is dropped.
                            NewCTASecondary(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                                    .weight(1f),
                                text = translateOrEmpty(LocalizationKey.DashboardCustomiseDialogCancelCTA),
                                onClick = { dismiss() }
                            )
                            // toList passes a plain copy, so later changes to the state list do
                            // not reach what the view model stored.
                            NewCTAPrimary(
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                                    .weight(1f),
                                text = translateOrEmpty(LocalizationKey.DashboardCustomiseDialogSaveCTA),
                                onClick = {
                                    viewModel.saveOptionList(optionList.toList())
                                    dismiss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
