package com.teldelor.newmove.tool.downloader

import java.io.File

/**
 * Holds either an in-progress fraction with no file, or a finished result carrying the file with
 * progress 1.
 */
class DownloadProgress {
    /**
     * Value between 0 and 1
     */
    val progress: Float

    /**
     * The downloaded data, or null if not yet completed
     */
    val data: File?

    constructor(progress: Float) {
        this.progress = progress
        data = null
    }

    constructor(data: File) {
        progress = 1.0f
        this.data = data
    }

    /**
     * @return True if data is downloaded successfully
     */
    fun isDone(): Boolean {
        return data != null
    }
}
