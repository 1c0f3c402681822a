/*
 * Request model holding a list of health data entries, each optionally carrying a nested device
 * block; every property is a nullable var defaulting to null, so any may be omitted.
 */
package com.teldelor.newmove.external.api.facade.model

data class UploadHealthDataRequest(
    var healthDataList: List<HealthData>? = null,
) {
    /**
     * Date, duration and summaryType are plain strings, never parsed here.
     */
    data class HealthData(
        var userId: String? = null,
        var duration: String? = null,
        var summaryType: String? = null,
        var date: String? = null,
        var steps: Long? = null,
        var sleep: Int? = null,
        var weight: Float? = null,
        var caloriesBurnt: Long? = null,
        var standHours: Int? = null,
        var exerciseTime: Int? = null,
        var energyBurnt: Int? = null,
        var data: Data? = null,
    ) {
        /**
         * Device details with their own steps count, kept apart from the entry's steps.
         */
        data class Data(
            var deviceId: String? = null,
            var deviceType: String? = null,
            var steps: Long? = null
        )
    }
}
