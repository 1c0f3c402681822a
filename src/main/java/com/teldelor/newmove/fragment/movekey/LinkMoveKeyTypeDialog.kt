/*
 * Shows a dialog that lists the enabled account-activation options from the loaded configuration,
 * ordered by their order value, as selectable rows with titles in the app's language. The row
 * whose displayType equals the currentDisplayType navigation argument starts out selected. Tapping
 * a row posts that option under REQUEST_KEY_ACTIVATION_TYPE as a fragment result and then
 * dismisses the dialog. The close button dismisses without posting a result.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.ComponentNewSelectionRowBinding
import com.teldelor.move5.databinding.DialogLinkMoveKeyTypeBinding
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinkMoveKeyTypeDialog : Hilt_LinkMoveKeyTypeDialog() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appData: AppData

    private val navArgs by navArgs<LinkMoveKeyTypeDialogArgs>()

    private var linkMoveKeyTypeBinding: DialogLinkMoveKeyTypeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inherited view is returned, and this dialog's own layout is inflated separately and
        // placed inside the inherited fragmentContainer.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.fragmentContainer?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.white)
        )
        // attachToRoot is false because the root is added to fragmentContainer by hand once the
        // option rows exist.
        val formatBinding = DataBindingUtil.inflate<DialogLinkMoveKeyTypeBinding>(
            inflater, R.layout.dialog_link_move_key_type, container, false
        )
        linkMoveKeyTypeBinding = formatBinding
        linkMoveKeyTypeBinding?.setCloseListener(View.OnClickListener(::onCloseClick))
        linkMoveKeyTypeBinding?.optionContainer?.let { insertOption(it, inflater) }
        binding?.fragmentContainer?.addView(linkMoveKeyTypeBinding?.root)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the binding from outliving its view.
        linkMoveKeyTypeBinding = null
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOptionClick(v: View) {
        // The clicked row's tag holds the selected activation option
        setFragmentResult(
            REQUEST_KEY_ACTIVATION_TYPE, bundleOf(BUNDLE_KEY_ACTIVATION_TYPE to v.tag)
        )
        // The result is set before dismissing so that it is posted even though the dialog closes.
        dismiss()
    }

    private fun insertOption(v: LinearLayout, inflater: LayoutInflater) {
        // With no configuration or no option list, no rows are added and only the close control
        // remains.
        val config = configRepository.configuration ?: return
        val options = config.content?.activateAccountOptions ?: return
        // For example, options with order 3 and 1 plus one disabled option give two rows, order 1
        // first.
        val result = options.filter { it.enabled }.sortedBy { it.order }
        result.forEach {
            val optionBinding = ComponentNewSelectionRowBinding.inflate(
                inflater, v, false
            )
            // Every option whose displayType matches is selected, so duplicate display types would
            // all be highlighted, and no match leaves no row selected.
            if (navArgs.currentDisplayType == it.displayType) {
                optionBinding.root.isSelected = true
            }
            // A missing translation for the current language gives an empty title.
            optionBinding.displayText.text =
                it.localization[appData.getLanguage()]?.title.orEmpty()
            // The whole option object is stored as the tag and is read back in onOptionClick.
            optionBinding.root.tag = it
            optionBinding.root.setOnClickListener(::onOptionClick)
            v.addView(optionBinding.root)
        }
    }

    companion object {
        const val REQUEST_KEY_ACTIVATION_TYPE = "request_activation_type"
        const val BUNDLE_KEY_ACTIVATION_TYPE = "bundle_activation_type"
    }
}
