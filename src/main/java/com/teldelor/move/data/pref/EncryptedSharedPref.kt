/*
 * Replaces the preference store set up by the parent class with an encrypted store of the same
 * name. The store is protected by the default master key, which uses the AES-256-GCM scheme.
 */
package com.teldelor.move.data.pref

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.fasterxml.jackson.databind.ObjectMapper

open class EncryptedSharedPref(
    context: Context,
    name: String,
    objectMapper: ObjectMapper,
) : SharedPref(context, name, objectMapper) {
    init {
        synchronized(preferences) {
            val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            preferences = EncryptedSharedPreferences.create(
                context.applicationContext,
                name,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }
    }
}
