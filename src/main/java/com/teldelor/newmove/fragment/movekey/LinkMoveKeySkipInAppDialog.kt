/*
 * On confirmed skip, finishes the hosting activity, if any.
 */
package com.teldelor.newmove.fragment.movekey

class LinkMoveKeySkipInAppDialog : LinkMoveKeySkipDialog() {

    override fun onSkipConfirmed() {
        activity?.finish()
    }
}
