/*
 * Encrypts a byte payload with AES in CBC mode with PKCS5 padding, using an IV and raw key bytes
 * from the caller, and returns the ciphertext as lowercase hex; each call builds its own Cipher,
 * so calls share no state.
 */
package com.teldelor.move.util

import com.google.android.gms.common.util.Hex
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncodeManager {

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(ivInput: ByteArray, password: ByteArray, plainTextInput: ByteArray): String {
        val ivSpec = IvParameterSpec(ivInput)
        val keySpecification = SecretKeySpec(password, "AES")

        val cipher = Cipher.getInstance(transformation)
        // The key must be 16, 24 or 32 bytes and the IV exactly 16 bytes, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, keySpecification, ivSpec)

        // Padding rounds up to whole 16-byte blocks, so 20 plaintext bytes become 32 ciphertext
        // bytes and 64 hex characters.
        val encodeHexString = Hex.bytesToStringUppercase(cipher.doFinal(plainTextInput))
        return encodeHexString.lowercase()
    }

    companion object {
        private const val transformation = "AES/CBC/PKCS5Padding"
    }
}
