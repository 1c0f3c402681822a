/*
 * Checks two things about the cached user. AppCache stores it through EncryptionManagerV2 with
 * email and username changed and returns it plain on read. DatabaseMigrationManager keeps or
 * clears that cached user depending on the stored auth token. Both tests share one AppCache built
 * on the Robolectric application, with a PolicyTimeManager over a ConfigRepository built with
 * several null arguments.
 */
package com.teldelor.newmove.utility.encryption

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheManager
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.move.data.pref.AuthSharedPref
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.teldelor.newmove.utility.user_model_migration.DatabaseMigrationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cached user is kept encrypted (AppCache with EncryptionManagerV2, as CacheModule builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserEncryptionTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val mapper = ObjectMapper()
    // Built as CacheModule builds it.
    private val appCache = AppCache(
        context,
        CacheManager(context, mapper),
        EncryptionManagerV2(EncryptionHelper(context)),
        PolicyTimeManager(ConfigRepository(context, null, null, null, null, mapper))
    )
    private val user = User(username = "91234567", email = "sample@mail.example", id = "u1", country = "HK", language = "en")

    @Test
    fun userIsStoredEncryptedAndReadBackPlain() {
        // encryptedNewUserModel then returns the stored form, while newUserModel returns it
        // decrypted.
        appCache.setEncryptedNewUserModel(user)

        val stored = appCache.encryptedNewUserModel
        assertNotEquals(user.email, stored.email)
        assertNotEquals(user.username, stored.username)
        // The id compares equal to the plain value, so it is kept as is while email and username
        // change.
        assertEquals("u1", stored.id)
        assertEquals(user, appCache.newUserModel)
        // The key outlives the helper: a new helper of the same app reads what the first wrote.
        assertEquals(user.email, EncryptionManagerV2(EncryptionHelper(context)).decryptUser(stored)?.email)
    }

    @Test
    fun migrationKeepsAValidUserAndClearsAnIncompleteOne() {
        val authData = AuthSharedPref(context, mapper)
        val migration = DatabaseMigrationManager(appCache, authData, AppSharedPref(context, mapper), EncryptionManagerV1())
        appCache.setEncryptedNewUserModel(user)
        // With a token present the cached user counts as valid, so normalizeUserModel keeps it
        // unchanged.
        authData.setToken("token")

        migration.normalizeUserModel()
        assertEquals(user, appCache.newUserModel)

        // Clearing the token leaves the same user incomplete, and the next normalizeUserModel
        // removes it from the cache.
        authData.setToken(null)
        migration.normalizeUserModel()
        assertNull(appCache.newUserModel)
    }
}
