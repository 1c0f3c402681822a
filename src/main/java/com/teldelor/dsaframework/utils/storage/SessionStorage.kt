/*
 * Reads and writes string values by key in one private SharedPreferences file, which is opened
 * again from the given context on every call. Writes are applied asynchronously.
 */
package com.teldelor.dsaframework.utils.storage

import android.content.Context
import android.content.SharedPreferences

class SessionStorage {

    private val prefsName = "DSASharedPreference"

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun getValue(context: Context, key: String?): String? {
        // A missing key reads back as an empty string, not null.
        return getPreferences(context).getString(key, "")
    }

    fun putValue(context: Context, key: String?, content: String?) {
        getPreferences(context)
            .edit().putString(key, content).apply()
    }
}
