/*
 * Holds the single required badgeItem navigation argument and converts it to and from a Bundle
 * under the key "badgeItem". toBundle chooses putParcelable or putSerializable by checking at
 * runtime which interface BadgeItem implements, and tries Parcelable first. fromBundle reads the
 * value back and rejects a missing key or a null value with IllegalArgumentException. Both
 * directions throw UnsupportedOperationException if BadgeItem implements neither interface.
 */
package com.teldelor.newmove.fragment.badge_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import java.io.Serializable

/**
 * Navigation arguments holding the selected badge.
 */
data class BadgeDetailFragmentArgs(
  val badgeItem: BadgeItem
) : NavArgs {
  /**
   * The casts below run only after an isAssignableFrom check confirms BadgeItem implements the
   * target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BadgeItem::class.java)) {
      result.putParcelable("badgeItem", this.badgeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BadgeItem::class.java)) {
      result.putSerializable("badgeItem", this.badgeItem as Serializable)
    } else {
      throw UnsupportedOperationException(BadgeItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BadgeDetailFragmentArgs {
      // Setting the loader lets the bundle rebuild BadgeItem when reading parcelled or serialized
      // data.
      bundle.classLoader = BadgeDetailFragmentArgs::class.java.classLoader
      val __badgeItem : BadgeItem?
      if (bundle.containsKey("badgeItem")) {
        if (Parcelable::class.java.isAssignableFrom(BadgeItem::class.java) ||
            Serializable::class.java.isAssignableFrom(BadgeItem::class.java)) {
          // A plain get works for both storage forms written by toBundle.
          __badgeItem = bundle.get("badgeItem") as BadgeItem?
        } else {
          throw UnsupportedOperationException(BadgeItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey alone does not rule out a key stored with a null value, so that case is
        // rejected here.
        if (__badgeItem == null) {
          throw IllegalArgumentException("Argument \"badgeItem\" is marked as non-null but was " +
              "passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"badgeItem\" is missing and does " +
            "not have an android:defaultValue")
      }
      return BadgeDetailFragmentArgs(__badgeItem)
    }
  }
}
