package com.teldelor.newmove.tool.image

import android.graphics.Bitmap

/**
 * Avatar picture download; holds the callback that [AvatarDownloadListener] implements.
 */
class DownloadPictureAsyncTask {

    interface OnDownloadPictureListener {
        fun onDownloadFailed()

        fun onPictureDownloaded(bitmap: Bitmap)
    }
}
