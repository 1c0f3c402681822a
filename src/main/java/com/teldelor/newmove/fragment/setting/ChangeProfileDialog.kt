/*
 * Shows a bottom sheet with two ways to change the profile picture: the camera and the photo
 * album. The camera row asks the UserAvatarManager to start a capture for the parent fragment. The
 * album row only notifies a RequestPickerCallback, which the host registers through
 * setPhotoPickerCallback. Both rows track analytics and then dismiss the sheet.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teldelor.move5.databinding.ComponentSelectionRowBinding
import com.teldelor.move5.databinding.DialogBottomOptionBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.image.UserAvatarManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
// The default lets the system recreate the dialog; a recreated one has no manager and closes.
class ChangeProfileDialog constructor(private val userAvatarManager: UserAvatarManager? = null) : Hilt_ChangeProfileDialog() {

    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * The host implements this to open the photo picker, since this dialog has no picker logic of
     * its own.
     */
    interface RequestPickerCallback {
        fun onPhotoPickerRequested()
    }

    /**
     * Cleared in onDestroyView, so it must be set again before each new showing. While it is null,
     * the album row only tracks the tap and closes.
     */
    private var photoPickerCallback: RequestPickerCallback? = null

    private var optionBinding: DialogBottomOptionBinding? = null

    private fun addProfileOptions(optionContainer: LinearLayout) {
        ComponentSelectionRowBinding.inflate(LayoutInflater.from(context), optionContainer, false).also {
            it.displayText.text = LocalizationKey.SelectCamera.translateOrEmpty()
            it.root.setOnClickListener {
                // requireParentFragment throws unless the dialog was added as a child of a
                // fragment.
                userAvatarManager?.onPictureSourceSelected(
                    fragment = requireParentFragment(),
                    requestType = 5
                )
                //fire track
                analyticsManager.trackTakePhoto()
                dismiss()
            }
            optionContainer.addView(it.root)
        }

        ComponentSelectionRowBinding.inflate(LayoutInflater.from(context), optionContainer, false).also {
            it.displayText.text = LocalizationKey.SelectPhotoAlbum.translateOrEmpty()
            it.root.setOnClickListener {
                photoPickerCallback?.onPhotoPickerRequested()
                //fire track
                analyticsManager.trackChoosePhoto()
                dismiss()
            }
            optionContainer.addView(it.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        optionBinding = DialogBottomOptionBinding.inflate(inflater, container, false)
        // Inflated without attaching, then added into the base dialog's container. If the base
        // binding is null, the options are not shown.
        binding?.fragmentContainer?.addView(optionBinding?.root)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        optionBinding = null
        photoPickerCallback = null
    }

    fun setPhotoPickerCallback(callback: RequestPickerCallback?) {
        photoPickerCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any listener or row is set up, so the camera row can never run with a
        // null manager.
        if (userAvatarManager == null) return dismiss()
        optionBinding?.setCloseListener {
            dismiss()
        }

        optionBinding?.title?.text = LocalizationKey.ChangeProfilePicture.translateOrEmpty()
        // Rows are rebuilt every time the view is created, into a freshly inflated container.
        optionBinding?.optionContainer?.let { addProfileOptions(it) }
    }
}
