/*
 * Supplies the NavDirections for moving from the About screen to the web view destination, packing
 * the given URL into the argument Bundle under the "url" key.
 */
package com.teldelor.newmove.fragment.about

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class AboutFragmentDirections {
  private data class ToWebViewActivity(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.toWebViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionToWebViewActivity(url: String): NavDirections = ToWebViewActivity(url)
  }
}
