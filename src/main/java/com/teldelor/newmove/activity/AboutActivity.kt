/*
 * Activity that inflates a generic nav-host layout and gives the fragment inside it the about
 * navigation graph. The launching intent's extras become the start destination's arguments.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityGenericNavHostBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the about graph; the about list draws its own header with the back icon.
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    private lateinit var binding: ActivityGenericNavHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container holds no NavHostFragment, so this lookup has to come
        // after setContentView has inflated the layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.about_navigation, intent.extras)
    }
}
