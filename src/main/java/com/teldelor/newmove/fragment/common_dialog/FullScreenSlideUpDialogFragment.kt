package com.teldelor.newmove.fragment.common_dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.teldelor.move.R

/**
 * Base of the app's full-window dialogs: no title, fills the window and slides up from the bottom
 * (theme SlideUpDownAnimation). Subclasses may set another style in their own onCreate.
 */
open class FullScreenSlideUpDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SlideUpDownAnimation)
    }
}
