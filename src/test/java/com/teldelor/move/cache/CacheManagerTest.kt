/*
 * Checks CacheManager's two layers. Values put under integer keys reach preferences as well as
 * memory, so a newly built manager reads them back, and every put is reported to callbacks
 * registered with CacheConfig. Removing one key or clearing all empties both layers.
 */
package com.teldelor.move.cache

import android.app.Application
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app cache's store: what is put survives a restart and reaches the listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun putValuesAreReadBackAfterARestartAndAnnouncedToListeners() {
        // Records each announced key and value in call order, so the final assertion checks both
        // content and order.
        val puts = mutableListOf<Pair<Int, Any?>>()
        val listener = ICache.Callback { key, value -> puts += key to value }
        // Registration is global, so the finally block removes the listener even when an assertion
        // fails, keeping it away from other tests' puts.
        CacheConfig.register(listener)
        try {
            val cache = CacheManager(context, ObjectMapper())
            cache.put(501, true)
            cache.put(530, listOf("first", "second"))

            // A new manager starts with an empty memory cache, so these come from the preferences.
            val restarted = CacheManager(context, ObjectMapper())
            assertEquals(true, restarted.get(501, Boolean::class.javaObjectType))
            // The list is read through a TypeReference so Jackson knows the element type that
            // erasure would otherwise lose.
            assertEquals(listOf("first", "second"), restarted.getList(530, object : TypeReference<List<String>>() {}))
            assertEquals(listOf(501 to true, 530 to listOf("first", "second")), puts)
        } finally {
            CacheConfig.unregister(listener)
        }
    }

    @Test
    fun removedAndClearedKeysAreGoneFromMemoryAndPreferences() {
        val cache = CacheManager(context, ObjectMapper())
        cache.put(525, true)
        cache.put(526, false)

        cache.removeKey(525)
        assertFalse(cache.containsKey(525))
        assertNull(cache.get(525, Boolean::class.javaObjectType))
        assertTrue(cache.containsKey(526))

        cache.clear()
        assertFalse(cache.containsKey(526))
        // A fresh manager, with nothing in memory, confirms that clear also emptied the
        // preferences.
        assertNull(CacheManager(context, ObjectMapper()).get(526, Boolean::class.javaObjectType))
    }
}
