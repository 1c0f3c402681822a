/*
 * Builds the directions TNCFragment follows to the main screen. Each one pairs open_main_action
 * with a Bundle that holds the holder under "navigationHolder", the key TNCFragmentArgs reads
 * back.
 */
package com.teldelor.newmove.fragment.tnc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

class TNCFragmentDirections private constructor() {
  private data class OpenMainAction(
    val navigationHolder: NavigationHolder?
  ) : NavDirections {
    override val actionId: Int = R.id.open_main_action

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. A null holder is stored as a null value under the
      // key. If NavigationHolder is neither type, the Bundle is left empty.
      if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
        result.putParcelable("navigationHolder", this.navigationHolder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
        result.putSerializable("navigationHolder", this.navigationHolder as Serializable?)
      }
      return result
      }
  }

  companion object {
    /**
     * The only way to get an OpenMainAction, since both classes hide their constructors.
     */
    fun toOpenMainAction(navigationHolder: NavigationHolder?): NavDirections =
        OpenMainAction(navigationHolder)
  }
}
