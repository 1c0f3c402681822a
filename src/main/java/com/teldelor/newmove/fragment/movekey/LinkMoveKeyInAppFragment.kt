/*
 * Extends LinkMoveKeyFragment by reading an entryPoint navigation argument, setting RESULT_OK on
 * the host activity before the base finish runs, and adding an analytics event chosen by entry
 * point after the base tracking.
 */
package com.teldelor.newmove.fragment.movekey

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.teldelor.move.R
import com.teldelor.newmove.widget.MoveToolBar

class LinkMoveKeyInAppFragment : LinkMoveKeyFragment() {

    override fun finishWithResultOk() {
        activity?.setResult(Activity.RESULT_OK)
        super.finishWithResultOk()
    }

    /**
     * Built lazily from the fragment's arguments; when the bundle has no entryPoint key, the value
     * is 2.
     */
    val args by navArgs<LinkMoveKeyInAppFragmentArgs>()

    /**
     * Tracks the analytics event that matches the entry point.
     */
    override fun trackEntryPoint() {
        super.trackEntryPoint()
        // Any value other than 2 or 3 adds no event beyond the base tracking.
        when (args.entryPoint) {
            2 -> {
                analyticsManager.trackLeadGenLinkMoveKey()
            }
            3 -> {
                analyticsManager.trackUseMoveKeySetting()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Links the toolbar to this screen's scroll view; this is skipped when there is no
        // activity or no toolbar.
        activity?.findViewById<MoveToolBar>(R.id.newToolbar)
            ?.setScrollListener(linkMoveKeyView.binding.scrollView)

        setupView()
        setupViewEvents()
        trackEntryPoint()
    }

    companion object
}
