/*
 * Draws one clinic row: the name in h6 inside a full-width, clickable, padded box, then a navy
 * divider. A click runs FocusHospitalMarker with the fragment, the item and the current focus
 * manager.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class ListItemContent(
    private val items: List<HospitalInformation>, private val fragment: FindClinicsFragment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within the list the LazyColumn was sized from. An index past its end
        // throws here.
        val item = items[index]
        val focusManager = LocalFocusManager.current
        // Order matters here. Because clickable comes before padding, the padding lies inside the
        // click area, so the whole padded row answers taps, not just the text.
        val modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = FocusHospitalMarker(fragment, item, focusManager))
            .padding(horizontal = 20.dp, vertical = 18.dp)
        Box(modifier) {
            Text(item.hospitalClinicName, style = MoveTypography.h6)
        }
        Divider(color = colorResource(R.color.navy06))
    }

}
