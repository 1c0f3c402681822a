/*
 * Shows a view-bound layout whose toolbar slot is drawn with Compose. The toolbar's title and
 * scroll state come from LiveData on an activity-scoped ToolBarViewModel, so any new value posted
 * there redraws the bar, and its navigation button runs the activity's back handling.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.teldelor.move5.databinding.ActivityAccessBinding
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.compose.view.ToolBarViewModel
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccessActivity : Hilt_AccessActivity() {

    private lateinit var binding: ActivityAccessBinding

    private val titleBarViewModel: ToolBarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActivityBarAppearance()

        binding.composeToolbar.setContent {
            val scrollState by titleBarViewModel.scrollState.observeAsState()
            // The empty initial value keeps title a non-null String before the LiveData emits,
            // while scrollState stays null until a value is posted.
            val title by titleBarViewModel.title.observeAsState(initial = "")
            MoveToolBarCompose(
                title = title,
                navClick = { onBackPressed() },
                scrollState = scrollState
            )
        }

    }
}
