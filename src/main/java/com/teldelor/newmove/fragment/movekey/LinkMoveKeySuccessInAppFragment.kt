/*
 * When done is pressed, finishes the hosting activity, if any.
 */
package com.teldelor.newmove.fragment.movekey

class LinkMoveKeySuccessInAppFragment : LinkMoveKeySuccessFragment() {

    override fun onDone() {
        activity?.finish()
    }
}
