/*
 * Shows the notification inbox's empty state: a 60dp icon above a localized message, both aligned
 * to the start edge. The block is centered vertically within whatever area the caller's modifier
 * gives it.
 */
package com.teldelor.newmove.notification_inbox.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun NoInBoxMessageView(modifier: Modifier){
    // The Box takes all its sizing from the caller's modifier. CenterStart centers the column
    // vertically but keeps it against the start edge. If the modifier sets no size, the Box just
    // wraps its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_inbox_message),
                contentDescription = "No Inbox Message Image",
                modifier = Modifier.size(60.dp)
            )
            Spacer(modifier = Modifier.size(20.dp))
            // The English sentence is passed with the key to translateOrEmpty. fillMaxWidth makes
            // the text take the column's full width, so long translations wrap across that width.
            Text(
                text = translateOrEmpty(LocalizationKey.NotificationInboxEmptyMessage, "Stay tuned for any notification."),
                modifier = Modifier.fillMaxWidth(),
                color = MoveColor.navy04,
                style = MoveTypography.h7Light
            )
        }
    }
}
