/*
 * Builds the navigation action from the forgot-password success screen to the terms screen,
 * carrying an optional NavigationHolder. The companion's factory wraps the holder in a private
 * NavDirections. That object builds a fresh arguments Bundle on each read and bases equality on
 * the holder alone.
 */
package com.teldelor.newmove.sign_in.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

class ForgetPasswordSuccessFragmentDirections private constructor() {
  companion object {
    fun toTNCActivity(navigationHolder: NavigationHolder? = null): NavDirections =
        ToTNCActivity(navigationHolder)

    @SuppressLint("RestrictedApi")
    private class ToTNCActivity(
      val navigationHolder: NavigationHolder?,
    ) : NavDirections {
      override val actionId: Int = R.id.toTNCActivity

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The type check runs at runtime. A Parcelable holder is stored as a parcelable;
          // otherwise a Serializable holder is stored as serializable. If NavigationHolder is
          // neither, the bundle goes out empty. When a branch is taken, a null holder is stored as
          // a null value under the key.
          if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
            result.putParcelable("navigationHolder", this.navigationHolder as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
            result.putSerializable("navigationHolder", this.navigationHolder as Serializable?)
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTNCActivity) return false
        if (navigationHolder != other.navigationHolder) return false
        return true
      }

      override fun hashCode(): Int {
        // A null holder hashes to 0, consistent with equals treating two null holders as equal.
        var result = navigationHolder?.hashCode() ?: 0
        return result
      }

      override fun toString(): String =
          "ToTNCActivity(navigationHolder=$navigationHolder)"
    }
  }
}
