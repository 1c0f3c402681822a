/*
 * Nullable model of in-app update settings: string keys map to details with minimum and latest
 * Android version strings and per-language dialog texts for soft and forced updates.
 */
package com.teldelor.newmove.external.in_app_update.model

data class InAppUpdate(val content: Map<String, InappUpdateDetails>?) {

    data class InappUpdateDetails(
        val minVersionAndroid: String?,
        val latestVersionAndroid: String?,
        val softUpdateDialogTexts: List<UpgradeDialogText>?,
        val forceUpdateDialogTexts: List<UpgradeDialogText>?
    ) {

        /**
         * Only the external-browser flag is non-null, and it defaults to false when not passed.
         */
        data class UpgradeDialogText(
            val language: String?,
            val title: String?,
            val message: String?,
            val cancelButton: String?,
            val okButton: String?,
            val androidLinkButton: String?,
            val androidLinkButtonUrl: String?,
            val androidLinkButtonUseExternalBrowser : Boolean = false
        )
    }
}
