/*
 * Rebuilds this screen's arguments from a navigation Bundle. If the "navigationHolder" key is
 * absent, the holder is null. If it is present, the stored value is cast back to NavigationHolder,
 * which may be null. A NavigationHolder type that is neither Parcelable nor Serializable throws.
 */
package com.teldelor.newmove.fragment.tnc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

data class TNCFragmentArgs(
  val navigationHolder: NavigationHolder?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TNCFragmentArgs {
      // Uses this class's loader so that parceled NavigationHolder values can be unmarshalled.
      bundle.classLoader = TNCFragmentArgs::class.java.classLoader
      val __navigationHolder : NavigationHolder?
      if (bundle.containsKey("navigationHolder")) {
        if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
          __navigationHolder =
              bundle.get("navigationHolder") as NavigationHolder?
        } else {
          throw UnsupportedOperationException(NavigationHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationHolder = null
      }
      return TNCFragmentArgs(__navigationHolder)
    }
  }
}
