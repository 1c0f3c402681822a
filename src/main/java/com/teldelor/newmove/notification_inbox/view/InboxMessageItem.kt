/*
 * Draws a single inbox row from a NotificationInbox that may be null. A missing field, or a null
 * item, is shown as an empty string. Expansion and read state come from the caller, so the row
 * keeps no state of its own.
 */
package com.teldelor.newmove.notification_inbox.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.notification_inbox.extension.parseTime
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * One inbox message: send date, title (demibold while unread) and the message body, cut to three
 * lines until expanded; tapping the row opens it, "See More" calls onMarkReadClick.
 */
@Composable
fun InboxMessageItem(
    item: NotificationInbox?,
    onItemClick: () -> Unit,
    onMarkReadClick: () -> Unit,
    isExpanded: Boolean,
    isRead: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isRead) MoveColor.navy07 else MoveColor.green08)
            .clickable { onItemClick() }
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        val dateFormat = translateOrEmpty(LocalizationKey.NotificationInboxDateFormat, "dd MMM yyyy HH:mm")
        // The date pattern is localized and defaults to dd MMM yyyy HH:mm; when parseTime returns
        // null, the date line is empty.
        Text(text = parseTime(item?.sendDate, dateFormat) ?: "", style = MoveTypography.captionText)
        Text(
            text = item?.contents?.title ?: "",
            style = if (isRead) MoveTypography.subBody else MoveTypography.subBodyDemiBold,
        )
        ExpandableText(
            text = item?.contents?.message ?: "",
            style = MoveTypography.subBody,
            onCTAClicked = onMarkReadClick,
            expanded = isExpanded,
        )
    }
}
