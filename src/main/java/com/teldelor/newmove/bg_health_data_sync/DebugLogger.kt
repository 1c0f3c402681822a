package com.teldelor.newmove.bg_health_data_sync

import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.admin.AdminManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Singleton

@Singleton
open class DebugLogger(
    private val appCache: AppCache, private val adminManager: AdminManager
) {
    data class LogMessage(val date: String?, val msg: String?)

    companion object {
        /**
         * Strips trailing $<digits> groups: "BackgroundSyncWorker$doWork$job$1" becomes
         * "BackgroundSyncWorker$doWork$job".
         */
        private val compilerSuffixPattern = Pattern.compile("(\\\$\\d+)+$")
    }

    fun logDebug(message: String, needWriteLog: Boolean = false) {
        // Debug output is disabled in this build.
    }

    private fun isLoggingEnabled(): Boolean {
        return false
    }

    private fun getSimpleClassName(element: StackTraceElement): String {
        var tag: String = element.className.substringAfterLast('.')
        val matcher: Matcher = compilerSuffixPattern.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        return tag
    }

    private fun getTag(): String {
        return try {
            val stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace
            // Find the outermost frame of this class; the frame after it is the caller.
            var indexFromLast = stackTrace.size - 1
            // Class names compare case-insensitively; if none matches, the loop ends at -1 and
            // frame 0 becomes the caller.
            while (0 <= indexFromLast) {
                if (stackTrace[indexFromLast].className.equals(this.javaClass.name, true)) {
                    break
                }
                indexFromLast--
            }
            // This class's frame is the last one, so there is no caller to name.
            if (indexFromLast + 1 >= stackTrace.size) {
                return "NA"
            }
            getSimpleClassName(stackTrace[indexFromLast + 1])
        } catch (e: Exception) {
            return ""
        }
    }

    private fun writeLog(message: String) {
        // isLoggingEnabled always returns false, so no entry reaches the cache.
        if (isLoggingEnabled()) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val tag = getTag()
            val logMessage = LogMessage(dateFormat.format(Date()), "$tag-$message")
            // A null cache gets a new list, which is assigned back below so it is stored.
            var logs =
                appCache.logs ?: mutableListOf() // Initialize as an empty mutable list if null.
            logs.add(logMessage) // Add the new log to the existing list.
            appCache.logs = logs // Save the updated list back to the cache.
        }
    }

    fun logError(message: String, needWriteLog: Boolean = false) {
        // Error output is disabled in this build.
    }

    fun logBgSync(message: String, needWriteLog: Boolean = false) {
        // The cache entry gets the message without the bgSync prefix.
        logDebug("==>bgSync-$message")
        if (needWriteLog) {
            writeLog(message)
        }
    }
}
