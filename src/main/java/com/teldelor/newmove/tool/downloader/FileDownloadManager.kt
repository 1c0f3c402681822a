/*
 * Resolves where a download should be written and hands the URL and target file to
 * FileDownloadService, returning its progress stream. A null or empty URL gives an immediately
 * failing Flowable. A null or empty target path falls back to the cache file that FileCache picks
 * for the URL.
 */
package com.teldelor.newmove.tool.downloader

import android.content.Context
import com.teldelor.move5.application.util.FileCache
import io.reactivex.Flowable
import java.io.File

class FileDownloadManager(private val context: Context, private val downloadService: FileDownloadService) {

    private fun getCacheFile(url: String): File {
        return FileCache(context).getCacheFile(url)
    }

    fun download(url: String?): Flowable<DownloadProgress> {
        return downloadToPath(url, null)
    }

    fun downloadToPath(url: String?, targetFilePath: String?): Flowable<DownloadProgress> {
        if (url == null || url.isEmpty()) {
            return Flowable.error(Throwable("url cannot be null or empty for download file"))
        }
        val file: File = if (targetFilePath == null || targetFilePath.isEmpty()) {
            getCacheFile(url)
        } else {
            File(targetFilePath)
        }
        return downloadService.downloadFile(url, file)
    }
}
