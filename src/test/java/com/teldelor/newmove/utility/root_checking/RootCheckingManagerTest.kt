/*
 * Checks RootCheckingManager's isRooted and isDeviceNotSafety on a Robolectric device whose build
 * tags and proxy property the tests change. The manager is built lazily from a ConfigRepository, a
 * NewRelicLogManager over an AppCache, and the content resolver. Each test reads the flags after
 * changing Build.TAGS or the http.proxyHost system property, and restore puts both back.
 */
package com.teldelor.newmove.utility.root_checking

import android.content.Context
import android.os.Build
import org.robolectric.RuntimeEnvironment
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheManager
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.teldelor.newmove.utility.encryption.EncryptionHelper
import com.teldelor.newmove.utility.encryption.EncryptionManagerV2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The splash and region screens' device check (gaps §e): it really checks, with no bypass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootCheckingManagerTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val mapper = ObjectMapper()
    private val configRepository = ConfigRepository(context, null, null, null, null, mapper)
    /**
     * by lazy defers building the manager and its dependencies until a test first reads a flag.
     */
    private val manager: RootCheckingManager by lazy {
        val policyTimeManager = PolicyTimeManager(configRepository)
        val appCache = AppCache(
            context, CacheManager(context, mapper), EncryptionManagerV2(EncryptionHelper(context)), policyTimeManager
        )
        RootCheckingManager(
            configRepository, context, NewRelicLogManager(appCache, BeautifyStringManager(policyTimeManager)),
            context.contentResolver
        )
    }
    /**
     * Build.TAGS is saved when the instance is created, before any test changes it, so restore can
     * write the original back.
     */
    private val tags = Build.TAGS

    @After
    fun restore() {
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", tags)
        System.clearProperty("http.proxyHost")
    }

    @Test
    fun aDeviceSignedWithTestKeysIsRootedAndNotSafe() {
        // The same manager reports false here and true after TAGS changes, so the flags are worked
        // out on each read.
        assertFalse(manager.isRooted)
        assertFalse(manager.isDeviceNotSafety)

        // A test-keys entry among the tags counts as rooted, and being rooted also makes the
        // device unsafe.
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "release-keys,test-keys")
        assertTrue(manager.isRooted)
        assertTrue(manager.isDeviceNotSafety)
    }

    @Test
    fun aProxiedDeviceIsNotSafe() {
        // A proxy host alone marks the device unsafe without marking it rooted.
        System.setProperty("http.proxyHost", "proxy.test")
        assertFalse(manager.isRooted)
        assertTrue(manager.isDeviceNotSafety)
    }
}
