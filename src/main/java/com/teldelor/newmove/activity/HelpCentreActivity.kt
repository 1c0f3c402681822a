/*
 * Shows the help centre screen, with a toolbar used as the action bar and a title taken from the
 * localisation table. The toolbar's Up arrow behaves like the system back button.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import android.view.MenuItem
import com.teldelor.move5.databinding.ActivityHelpCentreBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCentreActivity : Hilt_HelpCentreActivity() {

    private lateinit var binding: ActivityHelpCentreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view binding is created before setContentView, and the toolbar is read from it
        // afterwards, so the lateinit field must be set first.
        binding = ActivityHelpCentreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActivityBarAppearance(this)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = translateOrEmpty(LocalizationKey.HelpCentreTitle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the Up arrow. Returning true marks the event as handled, so the
        // superclass never sees it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
