/*
 * Models an announcement payload as a map from string keys to per-entry details, each with display
 * flags, an optional message id and per-language dialog texts.
 */
package com.teldelor.newmove.external.announcement_box.model

import com.teldelor.newmove.external.api.facade.model.PromoteCard

data class AnnouncementBox(
    val content: Map<String, AnnouncementBoxDetails>?
) {

    /**
     * The three flags fall back to false when omitted, while messageId and the text list have no
     * default values.
     */
    data class AnnouncementBoxDetails(
        val androidShouldShowAnnouncement: Boolean = false,
        val forceKillForAnnouncement: Boolean = false,
        val showOnceOnly: Boolean = false,
        val messageId: Int?,
        val androidDialogTexts: List<AnnouncementContent>?
    ) {
        data class AnnouncementContent(
            val language: String?,
            val title: String?,
            val message: String?,
            val doNotShowAgain: String?,
            val okButton: String?,
            val type: PromoteCard.Target
        )
    }
}
