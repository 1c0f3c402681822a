package com.teldelor.dsaframework.helper

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log

import com.google.gson.Gson
import com.teldelor.dsaframework.utils.model.DSAModel.Token
import com.teldelor.dsaframework.utils.storage.SessionStorage
import com.newrelic.agent.android.instrumentation.Instrumented

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

/**
 * A helper class for managing Android keystore and session data.
 *
 * @param context The Context instance used for accessing shared preferences and Android keystore.
 */
@Instrumented
class KeystoreHelper(private val context: Context) {
    private val sessionStorage = SessionStorage()
    private val gson = lazy { Gson() }


    companion object {
        const val DUMMY_IV = ""
        const val PREF_KEY_IV = "PREF_KEY_IV"
        const val PREF_KEY_AES = "PREF_KEY_AES"
        const val PREF_SESSION = "session_token"
        const val CIPHER_ALGORITHM = "AES/GCM/NoPadding"
        const val KEY_GENERATOR_ALGORITHM = KeyProperties.KEY_ALGORITHM_RSA
        const val ALIAS = "iEngage_KEYSTORE"
        const val LOG_TAG = "Keystore"
    }

    private var keyStore: KeyStore? = null

    init {
        try {
            // Under Robolectric no keystore is opened and keyStore stays null; encryptWithAes and
            // decryptWithAes return their input unchanged before any key is used.
            if (isTestRunner()) {
                sessionStorage.putValue(context, PREF_KEY_IV, DUMMY_IV)
            } else {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore?.load(null)

                // The stored IV and wrapped AES key are assumed to exist whenever the alias
                // exists. The RSA pair must come first because generateAndStoreKeys wraps the AES
                // key with its public key.
                if (!keyStore!!.containsAlias(ALIAS)) {
                    sessionStorage.putValue(context, PREF_KEY_IV, "")
                    createKeyPair()
                    generateAndStoreKeys()
                }
                CommonHelper.log("Keystore_getKeystore", "Keystore_getKeystore")
            }
        } catch (e: Exception) {
            CommonHelper.log("Keystore_getKeystore", "Error: $e")
            e.printStackTrace()
        }
    }

    /**
     * Decrypts the given encrypted text.
     *
     * @param encryptedText The encrypted text as a Base64-encoded string.
     * @return The decrypted plain text as a string, or an empty string if decryption fails.
     */
    private fun decrypt(encryptedText: String): String {
        try {
            CommonHelper.log("${LOG_TAG}_decrypt", "encryptedText: $encryptedText")
            return decryptWithAes(encryptedText)
        } catch (e: Exception) {
            CommonHelper.log("${LOG_TAG}_decrypt", "error: ${Log.getStackTraceString(e)}")
        }
        // An empty result makes getSessionData hand "" to Gson, which returns null for empty
        // input.
        return ""
    }

    private fun decryptWithAes(encryptedText: String): String {
        if (isTestRunner()) return encryptedText

        // Base64.DEFAULT output wraps lines, and decode accepts those line breaks.
        val encryptedByteArr: ByteArray? = Base64.decode(encryptedText.toByteArray(), Base64.DEFAULT)

        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, getAESKey(), IvParameterSpec(iv))
        val decryptedTextArr = cipher.doFinal(encryptedByteArr)

        // String(ByteArray) and toByteArray() both use UTF-8 in Kotlin, so the text comes back
        // exactly as encrypt read it.
        return String(decryptedTextArr)
    }


    private fun decryptWithRsa(encryptedText: String): ByteArray {
        // The private key never leaves AndroidKeyStore. It is only usable with the PKCS1 padding
        // declared in generateRsaKeyPair.
        val privateKey = keyStore!!.getKey(ALIAS, null) as PrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
            init(Cipher.DECRYPT_MODE, privateKey)
        }
        return cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT))
    }

    /**
     * Encrypts the given plain text using iEngageKeystore.
     *
     * @param plainText The plain text to be encrypted.
     * @return The Base64-encoded string representing the encrypted data, or an empty string if encryption fails.
     */
    private fun encrypt(plainText: String): String {
        try {
            CommonHelper.log("${LOG_TAG}_encrypt", "plainText: [REDACTED]")

            return encryptWithAes(plainText)
        } catch (e: Exception) {
            CommonHelper.log("${LOG_TAG}_encrypt", "error: ${Log.getStackTraceString(e)}")
        }
        return ""
    }

    private fun encryptWithAes(plainText: String): String {
        if (isTestRunner()) return plainText

        val freshIv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        sessionStorage.putValue(context, PREF_KEY_IV, Base64.encodeToString(freshIv, Base64.DEFAULT))
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM).apply {
            init(Cipher.ENCRYPT_MODE, getAESKey(), IvParameterSpec(freshIv))
        }

        val encryptedBase64 = cipher.doFinal(plainText.toByteArray()).let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }

        CommonHelper.log("${LOG_TAG}_encrypt_AES", encryptedBase64)
        return encryptedBase64
    }

    private fun encryptWithRsa(plainText: ByteArray): String {
        val public = keyStore!!.getCertificate(ALIAS).publicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
            init(Cipher.ENCRYPT_MODE, public)
        }
        return Base64.encodeToString(cipher.doFinal(plainText), Base64.DEFAULT)
    }

    /**
     * Generates and stores IV (Initialization Vector) and AES key.
     */
    private fun generateAndStoreKeys() {
        val secureRandom = SecureRandom()

        val encKey = ByteArray(16)
        secureRandom.nextBytes(encKey)

        // 12 random bytes make the GCM IV; as Base64 that is 16 characters plus the line break
        // DEFAULT appends. The IV is kept unwrapped.
        val iv = secureRandom.generateSeed(12).let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }

        sessionStorage.putValue(context, PREF_KEY_IV, iv)

        // Only the RSA-wrapped form of the 16-byte (128-bit) AES key is written to storage.
        val encryptKey: String = encryptWithRsa(encKey)
        sessionStorage.putValue(context, PREF_KEY_AES, encryptKey)
    }


    /**
     * Retrieves the AES (Advanced Encryption Standard) encryption key from the stored data.
     *
     * @return The SecretKeySpec representing the AES encryption key.
     */
    private fun getAESKey(): SecretKeySpec {
        val encKey: String? = sessionStorage.getValue(context, PREF_KEY_AES)
        // If no wrapped key is stored, decodedKey is null and SecretKeySpec throws
        // IllegalArgumentException, which the callers' catch turns into "".
        val decodedKey: ByteArray? = encKey?.let { decryptWithRsa(it) }
        return SecretKeySpec(decodedKey, CIPHER_ALGORITHM)
    }

    /**
     * Retrieves the session data from the local storage and parses it into a Token object.
     *
     * @return The Token representing the stored session data, or an empty Token if no data is found.
     */
    @Deprecated("")
    fun getSessionData(): Token {
        val encryptedAccessToken = sessionStorage.getValue(context, PREF_SESSION)
        // A missing or empty value means no session, which includes the "" that setSessionData
        // stores when encryption fails.
        if (!encryptedAccessToken.isNullOrEmpty()) {
            Timber.d("Getting access token in local storage")
            val decryptedToken = decrypt(encryptedAccessToken)
            return gson.value.fromJson(decryptedToken, Token::class.java) ?: Token()
        }
        return Token()
    }

    /**
     * Saves the access token into the local storage.
     *
     * @param token The Token representing the session data to be saved.
     */
    fun setSessionData(token: Token) {
        Timber.d("Saving access token into local storage")
        val stringToken = gson.value.toJson(token)
        val encryptedToken = encrypt(stringToken)
        // On encryption failure this stores "", which getSessionData reads as "no session".
        sessionStorage.putValue(context, PREF_SESSION, encryptedToken)
    }

    private val iv: ByteArray
        get() {
            val sIv: String? = sessionStorage.getValue(context, PREF_KEY_IV)
            // The value is read and decoded again on every access, so each cipher call picks up
            // whatever IV is stored at that moment.
            return Base64.decode(sIv, Base64.DEFAULT)
        }

    private fun createKeyPair() { generateRsaKeyPair() }

    private fun generateRsaKeyPair() {
        val keyPairGenerator = KeyPairGenerator.getInstance(
            KEY_GENERATOR_ALGORITHM, "AndroidKeyStore"
        )
        val parameterSpec = KeyGenParameterSpec.Builder(
            ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
        }.build()

        keyPairGenerator.apply {
            initialize(parameterSpec)
            // The returned pair is dropped because the keys stay in AndroidKeyStore under ALIAS.
            generateKeyPair()
        }
    }

    private fun isTestRunner() = Build.FINGERPRINT.contains("robolectric",true)
}
