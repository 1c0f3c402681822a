/*
 * Carries the required array of wearables into the selection screen. It writes the array as a
 * parcelable array under "wearables" and reads it back with checks. A missing key or a null value
 * makes fromBundle throw IllegalArgumentException rather than return an args object.
 */
package com.teldelor.move5.application.ui.wearableselection

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.model.Wearable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
public data class WearableSelectionFragmentArgs(
  public val wearables: Array<Wearable>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("wearables", this.wearables)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WearableSelectionFragmentArgs {
      bundle.setClassLoader(WearableSelectionFragmentArgs::class.java.classLoader)
      val __wearables : Array<Wearable>?
      if (bundle.containsKey("wearables")) {
        // getParcelableArray returns a Parcelable array, so each element is cast back to Wearable;
        // an element of any other type would throw ClassCastException here.
        __wearables = bundle.getParcelableArray("wearables")?.map { it as Wearable }?.toTypedArray()
        if (__wearables == null) {
          throw IllegalArgumentException("Argument \"wearables\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wearables\" is missing and does not have an android:defaultValue")
      }
      return WearableSelectionFragmentArgs(__wearables)
    }
  }
}
