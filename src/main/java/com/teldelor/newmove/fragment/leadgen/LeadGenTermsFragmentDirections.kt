/*
 * Builds the navigation action to the lead-gen web view activity, carrying the form URL as the
 * "url" argument. The private constructor leaves the companion factory as the only way to create
 * it, and a fresh Bundle is built on every read of arguments.
 */
package com.teldelor.newmove.fragment.leadgen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class LeadGenTermsFragmentDirections private constructor() {
  private data class ToLeadGenWebViewActivity(
    val url: String,
  ) : NavDirections {
    override val actionId: Int = R.id.toLeadGenWebViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun toLeadGenWebViewActivity(url: String): NavDirections =
        ToLeadGenWebViewActivity(url)
  }
}
