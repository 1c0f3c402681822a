/*
 * Shows an instruction dialog with no title whose only visible action dismisses it. The style is
 * set in onCreate, the layout is inflated in onCreateView, and onViewCreated binds it and wires
 * both actions. The binding exists only between onViewCreated and onDestroyView.
 */
package com.teldelor.newmove.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogFragmentInstructionBinding
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.android.setDialogFragmentBarAppearance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class InstructionDialogFragment : Hilt_InstructionDialogFragment() {

    @Inject
    lateinit var localizationManager: LocalizationManager

    /**
     * Non-null only from onViewCreated until onDestroyView, so subclasses may read it only inside
     * that window.
     */
    protected var binding: DialogFragmentInstructionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this runs in onCreate
        // and not in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.GoalRollOverDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_fragment_instruction, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it holding
        // views that are gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view returned by onCreateView instead of inflating the layout a second
        // time.
        binding = DialogFragmentInstructionBinding.bind(view)
        this.setDialogFragmentBarAppearance()
        binding?.apply {
            mainActionTextView.setOnClickListener { onCloseClick(it) }
            // The cancel action is hidden, so its listener can fire only if a subclass makes it
            // visible again.
            cancelActionTextView.visibility = View.GONE
            cancelActionTextView.setOnClickListener { onDismissClick(it) }
        }
    }

    /**
     * The close action and the dismiss action both end by calling dismiss().
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
