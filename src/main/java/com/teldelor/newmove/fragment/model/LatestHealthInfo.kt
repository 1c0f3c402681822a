/*
 * Holds one dated snapshot of step, calorie, weight and sleep figures along with a device
 * identifier, all of them mutable.
 */
package com.teldelor.newmove.fragment.model

import java.util.Date

data class LatestHealthInfo(
    var recordDate: Date? = null,
    var stepsLife: Long? = 0,
    var caloriesBurntLife: Long? = 0,
    var caloriesBurntLifeFloat: Float? = 0F,
    var weight: Float? = 0F,
    var sleepDuration: Int? = 0,
    var _deviceUUID: String = ""
)
