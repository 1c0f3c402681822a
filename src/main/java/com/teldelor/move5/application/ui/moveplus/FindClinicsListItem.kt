/*
 * Renders one clinic as a list entry that expands in place: the collapsed form shows the name and
 * a two-line address, and the expanded form adds a tappable phone row, any non-empty working
 * hours, direct billing hours and remarks, then a "Show on map" row. The expanded flag is local
 * remembered state flipped by tapping anywhere on the card, so each item expands on its own. The
 * only way out to the caller is the onClick callback, which fires from the map row alone. The
 * preview feeds in sample data.
 */
package com.teldelor.move5.application.ui.moveplus

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.ColorUnderlineText
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Every optional field is filled in, so all sections show once the preview item is tapped open in
 * interactive mode.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewFindClinicsListItem() {
    FindClinicsListItem(
        hospital = HospitalInformation(
            hospitalClinicName = "testing name",
            mainPhoneNumber = "+852123123123",
            mainOfficeHour = "testing office hour",
            directBillingOfficeHour = "testing billing office hour",
            notes = "testing notes ",
            fullAddress = "some dummy address 1231 231 231 23wadsf adf daf dgfhag dafg dasfg fadg da gfgq"
        )
    )
}

@Composable
fun FindClinicsListItem(hospital: HospitalInformation, onClick: () -> Unit = {}) {
    // Held with remember, so the item starts collapsed and goes back to collapsed whenever it
    // leaves the composition and is composed again.
    var isPhoneExpanded by remember { mutableStateOf(false) }
    // Modifier order matters here: animateContentSize comes before the click handler and padding
    // so the height change animates. The click handler comes before padding, so the 24/16 dp
    // padding area also counts as part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .animateContentSize()
            // tapping the item toggles the contact details
            .noRippleClickable {
                isPhoneExpanded = !isPhoneExpanded
            }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Long names are cut to a single line.
        Text(text = hospital.hospitalClinicName, maxLines = 1, style = MoveTypography.h5DemiBold)
        Spacer(Modifier.height(4.dp))
        // The minimum height is two line heights converted from sp to dp with the current density,
        // so a one-line address still takes two lines and collapsed items stay the same height.
        // For example, a 20 sp line height at font scale 1 gives at least 40 dp.
        Text(
            text = hospital.fullAddress,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .heightIn(min = with(LocalDensity.current) { MoveTypography.subBody.lineHeight.toDp() * 2 }),
            color = colorResource(id = R.color.navy04),
            maxLines = 2,
            style = MoveTypography.subBody
        )
        // Everything below is composed only while expanded, so the collapsed item has no phone,
        // hours or map controls.
        if (isPhoneExpanded) {
            Spacer(Modifier.height(16.dp))
            Text(text = translateOrEmpty(LocalizationKey.FindClinicsPhone, "Phone"), style = MoveTypography.subBody)
            Spacer(Modifier.height(4.dp))
            // The context is read during composition because the click lambda below runs outside
            // it and cannot call the composition local itself.
            val context = LocalContext.current
            Row(
                modifier = Modifier.clickable {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. The raw number is appended after "tel:" with no cleanup.
                    val phoneIntent =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hospital.mainPhoneNumber))
                    context.startActivity(phoneIntent)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = "phone",
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(id = R.color.navy01)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The number is passed wrapped in a u tag pair rather than as plain text.
                ColorUnderlineText(
                    String.format("<u>%s</u>", hospital.mainPhoneNumber),
                    textStyle = MoveTypography.subBodyDemiBold
                )
            }
            Spacer(Modifier.height(16.dp))
            // This section appears only when the value is non-null and non-empty, which is what
            // makes the non-null assertion below hold. The next two sections use the same pattern.
            if (hospital.mainOfficeHour.isNullOrEmpty().not()) {
                Text(
                    text = translateOrEmpty(LocalizationKey.FindClinicsPhoneWorkingHour, "Working hours"),
                    style = MoveTypography.captionText
                )
                Spacer(Modifier.height(4.dp))
                Text(text = hospital.mainOfficeHour!!, style = MoveTypography.subBody)
                Spacer(Modifier.height(16.dp))
                Divider(color = colorResource(id = R.color.navy06))
                Spacer(Modifier.height(16.dp))
            }
            // Same check as above, this time guarding the direct billing hours.
            if (hospital.directBillingOfficeHour.isNullOrEmpty().not()) {
                Text(
                    text = translateOrEmpty(LocalizationKey.FindClinicsPhoneDirectBillingHour, "Direct billing hours"),
                    style = MoveTypography.captionText
                )
                Spacer(Modifier.height(4.dp))
                Text(text = hospital.directBillingOfficeHour!!, style = MoveTypography.subBody)
                Spacer(Modifier.height(16.dp))
                Divider(color = colorResource(id = R.color.navy06))
                Spacer(Modifier.height(16.dp))
            }
            // Remarks end with a spacer but no divider, and there is no gap between the caption
            // and the text.
            if (hospital.notes.isNullOrEmpty().not()) {
                Text(
                    text = translateOrEmpty(LocalizationKey.FindClinicsPhoneRemarks, "Remarks:"),
                    style = MoveTypography.captionText
                )
                Text(text = hospital.notes!!, style = MoveTypography.subBody)
                Spacer(Modifier.height(16.dp))
            }
            // Extra spacing sets the map link apart from the details above it.
            Spacer(Modifier.height(20.dp))
            // Only this row forwards taps to onClick; tapping elsewhere on the card toggles the
            // expanded state instead.
            Row(
                modifier = Modifier.clickable { onClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // No size is set, so the icon keeps its default size rather than the 20 dp used
                // for the phone icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_arrow_right),
                    contentDescription = "Show on map",
                    tint = colorResource(id = R.color.coral02)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.FindClinicsPhoneShowOnMap, "Show on map"),
                    style = MoveTypography.subBody
                )
            }
        }
    }
}
