/*
 * A tracker record that @Parcelize makes Parcelable; every field is nullable and defaults to null.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HealthTracker(
  var data: Data? = null,
  var identifier: String? = null,
  var status: String? = null,
  var id: String? = null
) : Parcelable {
  /**
   * The nested type must also be Parcelable so the outer parcel can write it.
   */
  @Parcelize
  data class Data(
    var deviceName: String? = null
  ) : Parcelable 
}
