/*
 * A subclass of RedeemTrackerFragment whose pre-setup hook does nothing.
 */
package com.teldelor.newmove.fragment.redeem_tracker

@Deprecated("")
class RedeemTrackerInAppFragment : RedeemTrackerFragment() {

    override fun onPreSetup() {
    }
}
