/*
 * Builds the same toLeadGenWebViewActivity action as LeadGenTermsFragmentDirections, but adds an
 * Int stored under "entryPoint" next to the "url" string. The arguments are packed into a fresh
 * Bundle on every read, and the companion factory is the only way to create the action.
 */
package com.teldelor.newmove.fragment.leadgen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class MyHealthLeadGenTermsFragmentDirections private constructor() {
  private data class ToLeadGenWebViewActivity(
    val url: String,
    val entryPoint: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.toLeadGenWebViewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putInt("entryPoint", this.entryPoint)
        return result
      }
  }

  companion object {
    fun toLeadGenWebViewActivity(url: String, entryPoint: Int): NavDirections =
        ToLeadGenWebViewActivity(url, entryPoint)
  }
}
