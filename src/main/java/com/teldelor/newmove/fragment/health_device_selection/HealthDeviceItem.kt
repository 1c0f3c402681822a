/*
 * Holds one row of the device list. HealthDeviceAdapter takes the row kind from the first non-null
 * field, in the order header text, wearable, footer text.
 */
package com.teldelor.newmove.fragment.health_device_selection

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.newmove.fragment.model.Wearable
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class HealthDeviceItem(var headerText: String?, var wearable: Wearable?,
                            var footerText: String?) : Parcelable
