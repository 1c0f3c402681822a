/*
 * Carries a nullable result and reference identifier that can be passed between Android components
 * as a Parcelable.
 */
package com.teldelor.newmove.fragment.model

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class LeadGenResponse(val result: String?, val referenceId: String?) : Parcelable
