/*
 * Fragment extensions that navigate, through the fragment's NavController, to the key-success
 * screen or to the member-offer screen.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R

fun Fragment.navigateToMoveKeySuccess() {
    findNavController().navigate(R.id.toMoveKeySuccessFragment)
}

fun Fragment.navigateToMemberOffer() {
    val bundle = Bundle().apply {
        // Always true here. The bundle becomes the destination's arguments.
        putBoolean("IS_ACTIVATE_FROM_DASHBOARD", true)
    }
    findNavController().navigate(R.id.toMemberOfferFragment, bundle)
}
