/*
 * Adds a skip-confirmation layout into the shared bottom dialog's container and wires its two
 * actions. The cancel view only dismisses the dialog, while the confirm view calls
 * onSkipConfirmed, which subclasses override.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move5.databinding.DialogLinkMoveKeySkipBinding
import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog

@Deprecated("No longer used in MVVM paradigm")
open class LinkMoveKeySkipDialog : BottomMessageDialog() {

    private var skipBinding: DialogLinkMoveKeySkipBinding? = null

    private fun onSkipClick(view: View) = dismiss()

    private fun onCancelClick(view: View) = onSkipConfirmed()

    /**
     * Does nothing here, so confirming has no effect unless a subclass overrides it.
     */
    protected open fun onSkipConfirmed() {
        // implementation has to override this function
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This runs after super so that binding and its container exist before the skip layout is
        // added.
        skipBinding = DialogLinkMoveKeySkipBinding.inflate(inflater)
        binding?.fragmentContainer?.addView(skipBinding?.root)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the dialog holding destroyed views.
        skipBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skipBinding?.cancelActionTextView?.setOnClickListener(::onSkipClick)
        skipBinding?.confirmActionTextView?.setOnClickListener(::onCancelClick)
    }
}
