/*
 * Relays upload events: a ready bitmap is cached by the manager, failures reach only the optional
 * listener, and a success updates the server before notifying the listener.
 */
package com.teldelor.newmove.tool.image

import android.graphics.Bitmap
import java.security.SecureRandom

class AvatarUploadProcessListener : UploadPicture.PictureUploadProcessListener {
    lateinit var manager: UserAvatarManager
    var listener: UserAvatarManager.OnPictureUploadListener? = null

    override fun onUploadFailed() {
        val listener = listener
        listener?.onUploadFailed()
    }

    override fun onBitmapReady(newAvatar: Bitmap) {
        manager.cacheAvatar(newAvatar)
    }

    override fun onUploadSucceeded(url: String) {
        // nextInt(10000000) yields 0 to 9999999, so the suffix ranges from 20 to 10000019, for
        // example url?q=4521.
        val removeInvalidUrl = url + "?q=" + (SecureRandom().nextInt(10000000) + 20)
        manager.requestAvatarUpdate(removeInvalidUrl)
        listener?.onUploadSucceeded(removeInvalidUrl)
    }
}
