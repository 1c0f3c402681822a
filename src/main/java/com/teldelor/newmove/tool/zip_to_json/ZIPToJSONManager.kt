/*
 * Downloads a zip over HTTP, unzips it into a ZIPToJSON folder under the app files directory, and
 * maps one named JSON entry into the requested class with Jackson. The result comes back through
 * an RxJava Single. The body goes to a temp file named after the cache path. Disposing the Single
 * cancels the HTTP call. Every failure reaches the subscriber as a Throwable whose message holds
 * the url.
 */
package com.teldelor.newmove.tool.zip_to_json

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.util.FileManager
import com.teldelor.move5.application.util.FileCache
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import io.reactivex.SingleEmitter
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Download zip from url and extract json file to mapped object that instance of [clz]
 */
@Instrumented
class ZIPToJSONManager(
    private val context: Context,
    private val mapper: ObjectMapper
) {

    /**
     * Nothing runs until subscription, and each subscription downloads again. The work uses a
     * blocking execute on the subscribing thread.
     */
    fun <T> loadJson(url: String, clz: Class<T>, jsonFileName: String): Single<T> =
        Single.create { emitter -> downloadAndUnzip(url, clz, jsonFileName, emitter) }

    private fun <T> downloadAndUnzip(
        url: String,
        clz: Class<T>,
        jsonFileName: String,
        emitter: SingleEmitter<T>
    ) {
        // The temp file sits next to the cache file for the url. Each download writes it again.
        val cloneTmpFile = File("${getCachedFile(url).absolutePath}.tmpdl")

        val call = getCall(url)
        // Cancelling makes execute or the body read throw, and the catch below handles it.
        emitter.setCancellable { cancelCall(call = call) }

        try {
            call.execute().use { response ->
                val sink =
                    cloneTmpFile
                        .sink()
                        .buffer()

                // The whole body streams into the temp file. A null body throws here and ends in
                // the catch.
                sink.use { it.writeAll(response.body!!.source()) }
            }

            val result = readJsonFromZip(
                zipFile = cloneTmpFile,
                clz = clz,
                jsonFileName = jsonFileName,
            )

            // A disposed subscriber gets nothing, but the unzip has already run.
            if (emitter.isDisposed) return

            if (result != null) emitter.onSuccess(result)
            else emitter.onError(Throwable("unzip_error for url: $url | result is null"))

        } catch (e: Exception) {
            // Unzip or parse failures also land here, because readJsonFromZip lets mapper
            // exceptions through.
            Timber.e(e)
            if (!emitter.isDisposed)
                emitter.onError(Throwable("unzip_error for url $url | ${e.message}"))
        }
    }

    private fun cancelCall(call: Call) {
        call.cancel()
    }

    /**
     * Builds a new client for each call with 30-second connect and read timeouts. The interceptor
     * passes the response through as an unchanged rebuilt copy.
     */
    private fun getCall(url: String) =
        Request
            .Builder()
            .url(url)
            .build()
            .let {
                OkHttpClient
                    .Builder()
                    .addNetworkInterceptor { chain ->
                        chain
                            .proceed(chain.request())
                            .newBuilder()
                            .build()
                    }
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
                    .newCall(it)
            }

    private fun getCachedFile(url: String) = FileCache(context).getCacheFile(url)


    private fun <T> readJsonFromZip(
        zipFile: File?,
        clz: Class<T>,
        jsonFileName: String
    ): T? {
        return if (zipFile == null) {
            null
        } else {
            // If unzipping fails, this returns null, and the caller reports it as "result is
            // null".
            if (FileManager.unzipFile(
                    zipFile, rootDirectory
                )
            ) {
                Timber.d("unzipped successfully")
                // The entry is read from rootDirectory joined with jsonFileName. Malformed JSON
                // makes readValue throw.
                FileManager.readTextFile(
                    File("$rootDirectory${File.separator}$jsonFileName")
                )
                    .let { mapper.readValue(it, clz) }
            } else null
        }
    }

    /**
     * Recomputed from filesDir on each access.
     */
    private val rootDirectory
        get() = "${context.filesDir.path}/ZIPToJSON"

    companion object
}
