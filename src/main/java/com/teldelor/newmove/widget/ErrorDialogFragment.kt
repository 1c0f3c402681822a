/*
 * Shows the error dialog layout, and its main action dismisses the dialog. Hilt injects the HTML
 * text and localization managers. The view is inflated in onCreateView, bound in onViewCreated,
 * and the binding is cleared in onDestroyView. Because the class is open and binding is protected,
 * subclasses can reach the views, but only between onViewCreated and onDestroyView.
 */
package com.teldelor.newmove.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogFragmentErrorBinding
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class ErrorDialogFragment : Hilt_ErrorDialogFragment() {

    @Inject
    lateinit var supportHTMLTextManager: SupportHTMLTextManager

    @Inject
    lateinit var localizationManager: LocalizationManager

    protected var binding: DialogFragmentErrorBinding? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fragment_error, container)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after its view is destroyed; subclasses must
        // allow for null here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view returned by onCreateView, so the layout must be dialog_fragment_error.
        val binding = DialogFragmentErrorBinding.bind(view)
        this.binding = binding

        binding?.apply {
            // The main action delegates to dismiss() through onCloseClick.
            mainActionTextView?.setOnClickListener { onCloseClick(it) }
        }
    }
}
