package com.teldelor.move5.application.ui.splash

import android.content.Intent
import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.SelectionActivity
import com.teldelor.newmove.activity.SplashScreenActivity
import com.teldelor.newmove.activity.WelcomeActivity
import java.io.File
import java.security.Security
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's splash loads the configuration from the backend stand-in and routes by the stored state;
 * with the configuration host unreachable it shows the no-network dialog, whose "Try again" downloads again.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    companion object {
        private lateinit var backend: Backend
        private val setting = System.getProperty("backend.url")

        @BeforeClass @JvmStatic
        fun startBackend() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
            backend = Backend.start(0, File("stubs/backend/seed.json"))
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend.stop(); setting?.let { System.setProperty("backend.url", it) } ?: System.clearProperty("backend.url") }
    }

    /** What Android's FirebaseInitProvider (manifest) does before the app runs; Robolectric installs no providers itself. */
    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Starts the splash as the launcher does and returns the activity it hands on to (within 30 s). */
    private fun route(): String? {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1200) {
            looper.idle()
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            if (looper.nextScheduledTaskTime != Duration.ZERO) looper.runToNextTask() // logo animation frames
            Thread.sleep(25) // the download and the domain check run on Rx's threads
        }
        return null
    }

    @Test
    fun firstRunGoesToRegionSelectionAndASignedOutUserWithARegionToWelcome() {
        assertEquals(SelectionActivity::class.java.name, route())

        (RuntimeEnvironment.getApplication() as MoveApplication).appData.get().setCountry("HK")
        assertEquals(WelcomeActivity::class.java.name, route())
    }

    @Test
    fun withTheConfigurationHostUnreachableTryAgainDownloadsOnceItIsBack() {
        // The configuration host (kept by the app's configuration manager from its first start) stops answering.
        val port = backend.url().substringAfterLast(':').toInt()
        backend.stop()
        AppUnderTest.online()
        val splash = AppHost.launch<SplashScreenActivity>(AppHost.launcherIntent())
        // with no configuration downloaded yet, the dialog's own label
        val tryAgain = splash.getString(R.string.network_try_again)
        AppUnderTest.waitForText(splash, tryAgain)

        backend = Backend.start(port, File("stubs/backend/seed.json"))
        AppUnderTest.click(splash, tryAgain)
        assertEquals(SelectionActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }
}
