/*
 * Callback receiving cumulative bytes read, total length and whether the stream ended.
 */
package com.teldelor.newmove.tool.downloader

internal interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
