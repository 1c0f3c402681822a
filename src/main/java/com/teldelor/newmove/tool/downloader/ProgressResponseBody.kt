/*
 * Wraps an OkHttp response body so every read of its source reports the cumulative byte count, the
 * declared length and end-of-stream to a listener. Content type and length pass through unchanged.
 */
package com.teldelor.newmove.tool.downloader

import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ProgressListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType() = responseBody.contentType()

    override fun contentLength() = responseBody.contentLength()

    /**
     * The buffered wrapper is created once and reused, so repeated source() calls share one byte
     * count and do not wrap the stream twice.
     */
    override fun source() =
        bufferedSource ?: wrapSource(responseBody.source()).buffer().also { bufferedSource = it }

    private fun wrapSource(source: Source) = object : ForwardingSource(source) {

        var totalBytesRead = 0L

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead: Long = super.read(sink, byteCount)
            // A read returning -1 means end of stream: it adds nothing to the total but still
            // notifies with done true. The reported length may be -1 when unknown.
            totalBytesRead += if (bytesRead != -1L) bytesRead else 0
            progressListener.onProgress(
                totalBytesRead,
                responseBody.contentLength(),
                bytesRead == -1L
            )
            return bytesRead
        }
    }
}
