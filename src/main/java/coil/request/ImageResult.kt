/*
 * Sealed base for image request outcomes, each exposing a nullable drawable and its request;
 * Metadata groups cache key, sampling, source and placeholder-key flags.
 */
package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

sealed class ImageResult {

    abstract val drawable: Drawable?

    abstract val request: ImageRequest

    data class Metadata(

        val memoryCacheKey: MemoryCache.Key?,

        val isSampled: Boolean,

        val dataSource: DataSource,

        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
