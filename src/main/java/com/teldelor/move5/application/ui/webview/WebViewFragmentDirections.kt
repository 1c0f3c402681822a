/*
 * Provides the single navigation action from the web view fragment to the PDF view activity,
 * putting the PDF URL into a bundle under the key "pdfFileUrl".
 */
package com.teldelor.move5.application.ui.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
public class WebViewFragmentDirections private constructor() {
    private data class ToPdfViewActivity(
        public val pdfFileUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.toPdfViewActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pdfFileUrl", this.pdfFileUrl)
                return result
            }
    }

    public companion object {
        public fun actionToPdfViewActivity(pdfFileUrl: String): NavDirections =
                ToPdfViewActivity(pdfFileUrl)
    }
}
