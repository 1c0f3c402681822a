/*
 * A Hilt module in the singleton component that builds a file download service and a download
 * manager. The manager is bound to the context and to whichever service instance it is given.
 */
package com.teldelor.move.download.module

import android.content.Context
import com.teldelor.newmove.tool.downloader.FileDownloadManager
import com.teldelor.newmove.tool.downloader.FileDownloadService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DownloadModule {

    fun createFileDownloadService(): FileDownloadService {
        return FileDownloadService()
    }


    fun createFileDownloadManager(context: Context, downloadService: FileDownloadService): FileDownloadManager {
        return FileDownloadManager(context, downloadService)
    }
}
