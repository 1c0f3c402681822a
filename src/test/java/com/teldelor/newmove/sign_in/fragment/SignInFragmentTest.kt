package com.teldelor.newmove.sign_in.fragment

import com.fasterxml.jackson.databind.ObjectMapper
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in screen of a returning user (jobs 6 and 7), from the app's start against the backend stand-in. */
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

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        AppUnderTest.returningUser()
        AppUnderTest.online()
    }

    @Test
    fun aMemberSignsInWithPasswordAndGoesOnToTheTerms() {
        val next = AppUnderTest.signIn("member@example.com", "Passw0rd!")
        assertEquals(TNCActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aWrongPasswordKeepsTheUserOnTheSignInScreen() {
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppHost.type(welcome.window.decorView, "member@example.com", "wrong")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInCTAText))

        AppUnderTest.waitForText(welcome, translateOrEmpty(LocalizationKey.LogInWrongUsernamePassword))
        assertEquals(null, AppHost.nextStarted())
        assertTrue(!welcome.isFinishing)
    }

    @Test
    fun theLanguagePickedBeforeSignInSwitchesTheAppsTexts() {
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, "Sign In language icon")
        AppUnderTest.waitForText(welcome, "Select language")
        AppUnderTest.click(welcome, "繁體中文")

        AppUnderTest.waitFor { AppSharedPref(app, ObjectMapper()).language.takeIf { it == "zh-Hant" } }
        AppUnderTest.click(welcome, "Sign In language icon")
        AppUnderTest.waitForText(welcome, "選擇語言")
    }
}
