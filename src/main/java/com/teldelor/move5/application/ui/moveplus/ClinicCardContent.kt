/*
 * Shows a white card for the clinic attached to the selected map marker: its name on one line, its
 * address in a block kept at least two lines tall, and a primary button that runs OpenInMapsAction
 * for that clinic. The marker comes from the held State through OnCreateViewContent's readMarker
 * extension. The card is rendered on each composition from that value, and the fragment is passed
 * through only to the button's action. When no marker is selected, the card shows just its empty
 * padded column.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.Marker
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

internal class ClinicCardContent(
    private val state: State<Marker?>,
    private val fragment: FindClinicsFragment,
) {
    @Composable
    fun renderCard(scope: AnimatedVisibilityScope) {
        Card(
            modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 24.dp),
            backgroundColor = Color.White,
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val currentMarker = with(OnCreateViewContent) { state.readMarker() }
                if (currentMarker != null) {
                    // The cast has no check, so every marker that can reach this state must carry
                    // a HospitalInformation in its tag.
                    val hospital = currentMarker.tag as HospitalInformation
                    Text(
                        text = hospital.hospitalClinicName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MoveTypography.h5DemiBold,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The density converts the sp-based line height below into dp.
                    val density = LocalDensity.current
                    Text(
                        text = hospital.fullAddress,
                        modifier = Modifier.heightIn(min = with(density) { (MoveTypography.subBody.lineHeight * 2).toDp() }),
                        maxLines = 2,
                        style = MoveTypography.subBody,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // A new OpenInMapsAction is built on each recomposition, bound to the clinic
                    // currently shown.
                    NewCTAPrimary(
                        text = LocalizationKey.FindClinicsMapDirection.translateOrEmpty(),
                        onClick = OpenInMapsAction(hospital, fragment),
                    )
                }
            }
        }
    }
}
