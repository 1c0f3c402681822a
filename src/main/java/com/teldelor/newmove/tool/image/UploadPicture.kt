package com.teldelor.newmove.tool.image

import android.graphics.Bitmap

/**
 * Avatar picture upload; holds the callback that [AvatarUploadProcessListener] implements.
 */
class UploadPicture {

    interface PictureUploadProcessListener {
        fun onUploadFailed()

        fun onBitmapReady(newAvatar: Bitmap)

        fun onUploadSucceeded(url: String)
    }
}
