/*
 * Nested data model listing available trackers, each with names, a type, supported platforms and a
 * URL.
 */
package com.teldelor.newmove.external.configuration.model

data class Modulization(
    val content: Content?
) {

    /**
     * Every level is nullable, so callers must null-check throughout.
     */
    data class Content(val availableTrackersV2: List<AvailableTracker>?) {

        data class AvailableTracker(
            val name: String?,
            val displayName: String?,
            val type: String?,
            val supportedPlatforms: List<String>?,
            val url: String?
        )
    }
}
