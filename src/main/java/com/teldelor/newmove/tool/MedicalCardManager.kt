/*
 * Loads a user's medical card image from the facade gateway into an ImageView through Coil and
 * holds, as LiveData, the index of the card shown enlarged. Each image request is authorised with
 * the current access token in a custom header and is cached in memory only.
 */
package com.teldelor.newmove.tool

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MedicalCardManager @Inject constructor(
    private val authManager: AuthManager,
    private val appCache: AppCache,
    private val switchableApiGatewayManager: SwitchableApiGatewayManager,
) {
    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "MAuthorization"
    }

    /**
     * -1 means no card is enlarged, and resetEnlargedCardIndex restores that value; setting value
     * must happen on the main thread.
     */
    private val enlargedCardIndex = MutableLiveData<Int>().apply {
        value = -1
    }

    /**
     * For docId "42" this gives the gateway URL followed by /MyHealth/medicalCard?userId=<current
     * user id>&docId=42; it throws if no user model is cached.
     */
    private fun buildMedicalCardUrl(docId: String): String {
        return String.format(
            "%s/MyHealth/medicalCard?userId=%s&docId=%s",
            switchableApiGatewayManager.getFacadeGatewayUrl(),
            appCache.newUserModel!!.id ?: "",
            docId
        )
    }

    fun resetEnlargedCardIndex() {
        setEnlargedCardIndex(-1)
    }

    fun loadMedicalCardImage(imageView: ImageView, docId: String, listener: ImageRequest.Listener?) {
        val url = buildMedicalCardUrl(docId)
        // The token is read when the request is built, and hardware bitmaps are turned off so the
        // loaded image stays a software bitmap.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.DISABLED)
                .allowHardware(false)
                .addHeader(AUTHORIZATION_HEADER_KEY, authManager.getAccessToken())
                .listener(listener)
                .build()
        )
    }

    fun getEnlargedCardIndexLiveData(): LiveData<Int> = enlargedCardIndex

    fun setEnlargedCardIndex(index: Int) {
        enlargedCardIndex.value = index
    }
}
