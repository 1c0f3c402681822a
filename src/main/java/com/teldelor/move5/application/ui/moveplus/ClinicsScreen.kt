/*
 * Builds the whole clinics page: a white column holding a toolbar whose back action is
 * FindClinicsFragmentNavigateBack, followed by the list content. The hospital list LiveData is
 * observed once here, with no initial value, so it starts as null and ClinicListContent shows its
 * spinner. Each new list value is crossfaded. The observed State and the crossfaded value are both
 * handed to ClinicListContent, together with the bundle and view.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class ClinicsScreen(
    private val fragment: FindClinicsFragment,
    private val bundle: Bundle?,
    private val view: ComposeView
) {
    @Composable
    fun content() {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        ) {
            MoveToolBarCompose(
                translateOrEmpty(LocalizationKey.FindClinicsPageTitle),
                navClick = FindClinicsFragmentNavigateBack(fragment)
            )
            val hospitalList =
                FindClinicsFragment.getViewModelOf(fragment).hospitalList.observeAsState()
            Crossfade(targetState = hospitalList.value) { data ->
                ClinicListContent(fragment, bundle, hospitalList, view).content(data)
            }
        }
    }
}
