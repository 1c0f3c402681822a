/*
 * Publishes a downloaded bitmap to the assigned LiveData, then caches it through the manager; both
 * lateinit fields must be set before any callback arrives.
 */
package com.teldelor.newmove.tool.image

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

class AvatarDownloadListener : DownloadPictureAsyncTask.OnDownloadPictureListener {
    lateinit var liveData: MutableLiveData<Bitmap?>
    lateinit var manager: UserAvatarManager

    override fun onDownloadFailed() {}

    override fun onPictureDownloaded(bitmap: Bitmap) {
        liveData.value = bitmap
        manager.cacheAvatar(bitmap)
    }
}
