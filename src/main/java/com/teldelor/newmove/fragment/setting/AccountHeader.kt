/*
 * A stateless row showing the avatar, the user name and the plan name. Null inputs are skipped,
 * and the avatar placeholder keeps the same 56dp circle so the text column does not shift when no
 * image is given.
 */
package com.teldelor.newmove.fragment.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * The account header of the profile page: avatar (a grey circle when there is none), user name
 * and plan name.
 */
@Composable
fun AccountHeader(userName: String?, planName: String?, avatar: ImageBitmap?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image and the placeholder share this modifier, so both are 56dp and clipped to a
        // circle.
        val avatarModifier = Modifier.size(56.dp).clip(CircleShape)
        if (avatar != null) {
            // userName serves as the accessibility description, and a null name leaves the image
            // without one.
            Image(bitmap = avatar, contentDescription = userName, modifier = avatarModifier)
        } else {
            Spacer(modifier = avatarModifier.background(MoveColor.navy06))
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // Both lines use the same style. If both values are null, the column is empty and only
            // the avatar remains.
            userName?.let { Text(text = it, style = MoveTypography.h6Light, color = MoveColor.navy01) }
            planName?.let { Text(text = it, style = MoveTypography.h6Light, color = MoveColor.navy01) }
        }
    }
}
