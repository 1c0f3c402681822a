/*
 * Holds the optional NavigationHolder passed to the MyHealth screen and rebuilds it from a
 * navigation Bundle. Equality, hash code and string form all depend on that single value.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.teldelor.newmove.tool.navigation.NavigationHolder

import java.io.Serializable

import kotlin.jvm.JvmStatic

class MyHealthFragmentArgs(
  val navigationHolder: NavigationHolder?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as MyHealthFragmentArgs

    if (navigationHolder != other.navigationHolder) return false

    return true
  }

  override fun hashCode(): Int {
    // A null holder hashes to 0.
    return navigationHolder?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "MyHealthFragmentArgs(navigationHolder=$navigationHolder)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyHealthFragmentArgs {
      // Sets the class loader so Parcelable or Serializable values in the bundle can be read back
      // with this app's classes.
      bundle.classLoader = MyHealthFragmentArgs::class.java.classLoader
      val __navigationHolder : NavigationHolder?
      if (bundle.containsKey("navigationHolder")) {
        // The holder can be read this way only if its type is Parcelable or Serializable; any
        // other type throws whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java) ||
            Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
          __navigationHolder = bundle.get("navigationHolder") as NavigationHolder?
        } else {
          throw UnsupportedOperationException(NavigationHolder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigationHolder = null
      }
      return MyHealthFragmentArgs(__navigationHolder)
    }
  }
}
