/*
 * Hosts the PDF viewer screen. onCreate inflates the shared nav host layout and starts the
 * pdf_view_navigation graph, passing the launching intent's extras as the start destination's
 * arguments. The toolbar getters give BaseActivity the toolbar and title view ids from that
 * layout.
 */
package com.teldelor.move5.application.ui.pdfviewer

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityGenericNavHostBinding
import com.teldelor.newmove.activity.base.BaseActivity

@StabilityInferred(parameters = 0)
class PdfViewActivity : BaseActivity() {

    private lateinit var binding: ActivityGenericNavHostBinding

    override fun getToolbarId(): Int {
        return R.id.toolbar
    }

    override fun getToolbarTitleId(): Int {
        return R.id.toolbar_title
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup must follow setContentView, because the fragment is added when the layout is
        // inflated. The cast assumes that fragmentContainer holds a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.pdf_view_navigation, this.intent.extras
        )
    }
}
