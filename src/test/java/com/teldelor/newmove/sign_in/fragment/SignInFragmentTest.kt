/*
 * Runs the returning user's sign-in screen from the welcome activity against a backend started
 * once for the class. @Before sets each test up as a returning user and online. The first test
 * signs in with a password and follows the terms screen: the first tap opens the terms, and after
 * the member comes back the button accepts and opens the main activity. A wrong password shows its
 * error, starts nothing and keeps the screen open. Choosing Traditional Chinese is checked in the
 * stored preference and in the language dialog's title.
 */
package com.teldelor.newmove.sign_in.fragment

import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.move.data.pref.AppSharedPref
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in screen of a returning user, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest {
    companion object {
        private lateinit var backend: Backend

        /** The stand-in serves the build's configuration: Hong Kong in English and Traditional Chinese. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = AppHost.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    /**
     * Used to read the stored language through AppSharedPref.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        AppUnderTest.returningUser()
        AppUnderTest.online()
    }

    @Test
    fun aMemberSignsInWithPasswordAndGoesOnToTheTermsWhoseButtonAcceptsOnceTheyWereViewed() {
        // signIn returns the intent of the activity started after sign-in.
        val next = AppUnderTest.signIn("member@example.com", "Passw0rd!")
        assertEquals(TNCActivity::class.java.name, next.component?.className)

        // setup() takes the terms activity through creation to a resumed, visible state.
        val terms = Robolectric.buildActivity(TNCActivity::class.java, next).setup().also { AppHost.settle() }
        val button = terms.get().findViewById<TextView>(R.id.buttonText)
        button.performClick() // the terms page opens in the browser and the member comes back
        // Takes the browser's intent off the queue, so the later awaitStarted sees only the main
        // activity.
        AppHost.nextStarted()
        // Pausing and resuming plays the member's return from the browser.
        terms.pause().resume()
        AppHost.settle()
        // the line above the button names the tap that now accepts: the button reads so
        val asked = LocalizationKey.TncAfterLoginNewUserAfterViewContent.translateOrEmpty()
        assertTrue(AppUnderTest.texts(terms.get()).toString(), asked in AppUnderTest.texts(terms.get()))
        // The button's text must be non-empty and appear within the line above it.
        assertTrue("\"$asked\" above \"${button.text}\"", button.text.isNotEmpty() && button.text.toString() in asked)
        button.performClick()
        // awaitStarted waits for the start; accepting reaches the main activity asynchronously.
        assertEquals(MainActivity::class.java.name, AppHost.awaitStarted()?.component?.className)
    }

    @Test
    fun aWrongPasswordKeepsTheUserOnTheSignInScreen() {
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppHost.type(welcome.window.decorView, "member@example.com", "wrong")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInCTAText))

        AppUnderTest.waitForText(welcome, translateOrEmpty(LocalizationKey.LogInWrongUsernamePassword))
        // Nothing started: the failed sign-in opened no next screen.
        assertEquals(null, AppHost.nextStarted())
        assertTrue(!welcome.isFinishing)
    }

    @Test
    fun theLanguagePickedBeforeSignInSwitchesTheAppsTexts() {
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, "Sign In language icon")
        AppUnderTest.waitForText(welcome, "Select language")
        AppUnderTest.click(welcome, "繁體中文")

        // takeIf gives null until the stored language is "zh-Hant", so waitFor keeps polling until
        // the choice is saved.
        AppUnderTest.waitFor { AppSharedPref(app, ObjectMapper()).language.takeIf { it == "zh-Hant" } }
        AppUnderTest.click(welcome, "Sign In language icon")
        // The dialog's title now shows in Traditional Chinese, so the app's texts switched.
        AppUnderTest.waitForText(welcome, "選擇語言")
    }
}
