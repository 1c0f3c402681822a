/*
 * Function object that, on each call, looks up the back-stack entry for the given destination id
 * through the fragment's NavController.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(private val fragment: Fragment, private val id: Int) :
    () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(id)
    }
}
