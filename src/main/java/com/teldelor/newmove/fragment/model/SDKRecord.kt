/*
 * Holds a step count with its date and device id; every field has a default.
 */
package com.teldelor.newmove.fragment.model

data class SDKRecord(val date: Long = 0,
                     val deviceStep: Int = 0,
                     val deviceId: String = "")
