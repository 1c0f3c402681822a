package com.teldelor.newmove.utility.encryption

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256/CBC with one key and IV made on first use and kept in the app's private preferences.
 * The same text always encrypts to the same value, so stored values can be compared.
 */
class EncryptionHelper(private val context: Context) {

    private val prefs by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    /** Base64 of the cipher text; null for null. */
    fun encrypt(plainText: String?): String? {
        plainText ?: return null
        val bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** The plain text of a value made by [encrypt]; null for null. Throws on any other input. */
    fun decrypt(encryptedText: String?): String? {
        encryptedText ?: return null
        val bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptedText, Base64.NO_WRAP))
        return String(bytes, Charsets.UTF_8)
    }

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(secret(PREF_KEY, 32), "AES"), IvParameterSpec(secret(PREF_IV, 16)))
    }

    @Synchronized
    private fun secret(name: String, size: Int): ByteArray {
        prefs.getString(name, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val bytes = ByteArray(size).also { SecureRandom().nextBytes(it) }
        prefs.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
        return bytes
    }

    private companion object {
        const val PREFS_NAME = "move_encryption"
        const val PREF_KEY = "aes_key"
        const val PREF_IV = "aes_iv"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
