/*
 * Stores which registration page to resume at, as a ResumePage name under "resume_key" in the
 * default shared preferences. getResumePage reads that name back, and setResumePage writes or
 * clears it.
 */
package com.teldelor.newmove.sign_in.use_case

import android.app.Application
import androidx.preference.PreferenceManager
import timber.log.Timber

class RegisterResumeLogic(private val applicationContext: Application) {

    /**
     * Returns null when no key is stored or when the stored name matches no ResumePage constant;
     * valueOf throws in that case and the exception is logged.
     */
    fun getResumePage(): ResumePage? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val resumeKey = preferences.getString("resume_key", null)

        return if (resumeKey != null) {
            try {
                ResumePage.valueOf(resumeKey)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Cannot identify page")
                null
            }
        } else {
            null
        }
    }

    /**
     * A null page writes a null string, which SharedPreferences treats as removing the key, so a
     * later getResumePage returns null.
     */
    fun setResumePage(page: ResumePage?) {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .edit()
            .putString("resume_key", page?.name)
            .apply()
    }

    companion object
}
