package com.teldelor.newmove.utility.encryption

import android.util.Base64
import com.teldelor.newmove.external.api.model.User
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

/**
 * The earlier scheme, read only to migrate stored users: each field was Base64 of a 12-byte IV
 * and AES/GCM cipher text under an AndroidKeyStore key. Where that key or keystore does not exist,
 * nothing counts as encrypted.
 */
class EncryptionManagerV1 @Inject constructor() {

    fun isEncrypted(text: String?): Boolean = text != null && decryptOrNull(text) != null

    /** A copy with every field that was encrypted under V1 in plain text; other fields as given. */
    fun decryptUser(user: User): User = user.copy(
        username = user.username?.let { decryptOrNull(it) ?: it },
        email = user.email?.let { decryptOrNull(it) ?: it },
        mobile = user.mobile?.let { decryptOrNull(it) ?: it }
    )

    private fun decryptOrNull(text: String): String? = try {
        val bytes = Base64.decode(text, Base64.NO_WRAP)
        val key = KeyStore.getInstance(KEYSTORE).apply { load(null) }.getKey(ALIAS, null) as SecretKey
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val ALIAS = "move_user_encryption"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
    }
}
