package com.teldelor.move.auth

import android.app.Application
import androidkeystore.AndroidKeyStoreProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.data.pref.AuthSharedPref
import com.teldelor.move.data.pref.EncryptedAuthSharedPref
import com.teldelor.newmove.external.api.model.Access
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Token storage: the bearer header every API call sends comes from the stored tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun deviceKeystore() {
        // A phone has this keystore; the JVM host gets the stand-in.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    @Test
    fun tokensFromALoginAreStoredEncryptedAndSentAsBearerHeaders() {
        // The store DataModule provides.
        val authManager = AuthManager(EncryptedAuthSharedPref(context, ObjectMapper()))
        assertTrue(authManager.isEmptyToken)
        assertEquals("", authManager.accessToken)

        // The login response is held in memory first, then written to the store.
        authManager.setCacheData(Access("token-1", 3600L, "refresh-1", "dG9rZW4tMQ=="))
        assertEquals("Bearer token-1", authManager.accessToken)
        authManager.putCacheToShareData2()

        val stored = EncryptedAuthSharedPref(context, ObjectMapper())
        val afterRestart = AuthManager(stored)
        assertEquals("Bearer token-1", afterRestart.accessToken)
        assertEquals("Bearer dG9rZW4tMQ==", afterRestart.accessTokenBase64)
        assertEquals("refresh-1", stored.refreshToken)
        assertEquals(3600L, stored.ttl)
        // The file on disk holds no token in plain text.
        val file = context.getSharedPreferences("EncryptedAuthPrefs", 0).all.toString()
        assertFalse(file.contains("token-1"))
    }

    @Test
    fun aStoredTokenWinsOverTheInMemoryOneAndClearingFallsBackToIt() {
        val stored = AuthSharedPref(context, ObjectMapper())
        stored.token = "stored"
        val authManager = AuthManager(stored)
        authManager.setCacheData(Access("cached", 60L, "r", "b"))
        assertEquals("Bearer stored", authManager.accessToken)

        stored.clear()
        assertTrue(authManager.isEmptyToken)
        assertEquals("Bearer cached", authManager.accessToken)
    }
}
