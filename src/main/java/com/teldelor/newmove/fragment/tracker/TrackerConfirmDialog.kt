/*
 * Shows a confirmation dialog on top of BottomMessageDialog by inflating its own content layout
 * into the base class's fragment container. newInstance stores the texts, a request key and an
 * optional Parcelable in the fragment arguments, and the lazy properties read them back.
 * onCreateView must set contentBinding before onViewCreated calls initView, which fills the texts
 * and wires both buttons. A positive click posts a result to the parent fragment manager under the
 * request key, while cancel only dismisses.
 */
package com.teldelor.newmove.fragment.tracker

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move5.databinding.DialogTrackerConfirmBinding
import com.teldelor.newmove.fragment.common_dialog.BottomMessageDialog

class TrackerConfirmDialog: BottomMessageDialog() {

    private var contentBinding: DialogTrackerConfirmBinding? = null

    /**
     * Without arguments or this key, the result is posted under an empty-string key.
     */
    private val requestKey by lazy { arguments?.getString("REQUEST_CODE_KEY") ?: "" }

    /**
     * If arguments is null these are null, and the views below get null text.
     */
    private val title by lazy { arguments?.getString("title_key", "") }
    private val message by lazy { arguments?.getString("message_key", "") }
    private val confirmBtn by lazy { arguments?.getString("confirm_btn_key", "") }
    private val cancelBtn by lazy { arguments?.getString("cancel_btn_key", "") }
    private val objectParcelableItem by lazy { arguments?.getParcelable<Parcelable>("object_item_key") }

    companion object {

        fun newInstance(
            requestKey: String,
            title: String,
            message: String,
            confirmBtn: String,
            cancelBtn: String,
            objectParcelableItem: Parcelable?,
        ): TrackerConfirmDialog {
            return TrackerConfirmDialog().apply {
                val bundle = Bundle().apply {
                    putString("REQUEST_CODE_KEY", requestKey)
                    putString("title_key", title)
                    putString("message_key", message)
                    putString("confirm_btn_key", confirmBtn)
                    putString("cancel_btn_key", cancelBtn)
                    // The item is stored only when non-null, so objectParcelableItem is null when
                    // none was given.
                    objectParcelableItem?.let { putParcelable("object_item_key", it) }
                }

                arguments = bundle
            }
        }

        // Reports the confirmation (and the attached item, if any) to the parent under the request key
        private fun onPositiveClick(dialog: TrackerConfirmDialog, v: View) {
            dialog.parentFragmentManager.setFragmentResult(
                dialog.requestKey,
                Bundle().apply {
                    putInt("positive_btn_event_key", DialogInterface.BUTTON_POSITIVE)
                    dialog.objectParcelableItem?.let { putParcelable("object_item_key", it) }
                }
            )
            // The result is set before dismissing, so the parent listener receives it even though
            // this dialog closes.
            dialog.dismiss()
        }

        private fun onNegativeClick(dialog: TrackerConfirmDialog, v: View) {
            // Cancel posts no result, so the parent's listener for requestKey is never called.
            dialog.dismiss()
        }
    }

    private fun initView() {
        contentBinding?.positiveBtn?.setOnClickListener { onPositiveClick(this, it) }
        contentBinding?.closeBtn?.setOnClickListener { onNegativeClick(this, it) }

        contentBinding?.titleText?.text = title
        contentBinding?.messageText?.text = message
        contentBinding?.positiveBtn?.text = confirmBtn
        contentBinding?.closeBtn?.text = cancelBtn
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The content is not attached here but added to the base dialog's fragmentContainer.
        contentBinding = DialogTrackerConfirmBinding.inflate(inflater, container, false)
        binding?.fragmentContainer?.addView(contentBinding?.root)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference, so the binding is not kept after the view is destroyed.
        contentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }
}
