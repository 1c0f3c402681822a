/*
 * Downloads a URL into a file and reports progress as a Flowable. On subscribe the request runs
 * synchronously through an OkHttp client whose network interceptor wraps the body in
 * ProgressResponseBody, so each read emits a fraction. The body is written to a temporary file
 * that is then renamed to the target. A final item carries the file before completion.
 */
package com.teldelor.newmove.tool.downloader

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber

class FileDownloadService {
    /**
     * Will download the file from the specified URL to the specified location
     * If the file already exists, it will be overwritten
     */
    fun downloadFile(url: String, saveLocation: File): Flowable<DownloadProgress> {
        // LATEST backpressure keeps only the newest progress item for a slow subscriber; the work
        // runs on the subscribing thread, since call.execute blocks.
        return Flowable.create({ emitter -> executeDownload(saveLocation, url, emitter) }, BackpressureStrategy.LATEST)
    }

    companion object {
        private fun executeDownload(saveLocation: File, url: String, emitter: FlowableEmitter<DownloadProgress>) {
            // Writing to a side file with the .tmpdl suffix means the target path is only replaced
            // after the whole body has been written.
            val writingLocation = File(saveLocation.absolutePath + ".tmpdl")
            val request: Request = OkHttp3Instrumentation.build(Request.Builder().url(url))
            val progressListener: ProgressListener = object : ProgressListener {
                override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                    // contentLength is -1 when unknown, and then only the end-of-stream call
                    // emits, with 1. Example: 512 of 2048 bytes gives 0.25.
                    if (contentLength > 0) {
                        val progress: Float = if (done) 1f else bytesRead.toFloat() / contentLength
                        emitter.onNext(DownloadProgress(progress))
                    } else {
                        if (done) {
                            emitter.onNext(DownloadProgress(1f))
                        }
                    }
                }
            }
            val interceptor = Interceptor { chain ->
                val originalResponse = chain.proceed(chain.request())
                originalResponse.newBuilder()
                        .body(ProgressResponseBody(originalResponse.body!!, progressListener))
                        .build()
            }
            val client = OkHttpClient.Builder()
                    .addNetworkInterceptor(interceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            val call = OkHttp3Instrumentation.newCall(client, request)
            // Disposing the subscription cancels the call, which makes the blocking read throw
            // IOException.
            emitter.setCancellable { cancelCall(call) }
            try {
                val response = call.execute()
                response.use {
                    if (!response.isSuccessful) {
                        throw IOException("Unexpected HTTP status " + response.code)
                    }
                    writingLocation.sink().buffer().use { sink ->
                        sink.writeAll(response.body!!.source())
                    }
                }
                writingLocation.renameTo(saveLocation)
                emitter.onNext(DownloadProgress(saveLocation))
                emitter.onComplete()
            } catch (e: IOException) {
                // After cancellation the emitter is disposed, so the error is only logged.
                if (!emitter.isCancelled) {
                    emitter.onError(e)
                } else {
                    Timber.e(e)
                }
            }
        }

        private fun cancelCall(call: Call) {
            call.cancel()
        }
    }
}
