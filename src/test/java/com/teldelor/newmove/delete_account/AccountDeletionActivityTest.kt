package com.teldelor.newmove.delete_account

import android.content.Intent
import android.view.View
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delete account: warning, then the password, then the account is gone and the app signs out. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    /** What SettingFragment starts, through the warning to the confirmation with [password]; returns the confirmation page. */
    private fun deleteWith(password: String): View {
        val activity = AppHost.launch<AccountDeletionActivity>(Intent(AppHost.app, AccountDeletionActivity::class.java))
        // Each page is a Compose view inside the activity's Compose content.
        fun page() = AppHost.shownFragment(activity)!!.requireView()
        AppHost.clickText(page(), translateOrEmpty(LocalizationKey.AccountDeletionWarningPopupCTA))
        // The signed-in member's e-mail is taken as it is: only the password is asked for.
        AppHost.type(page(), password)
        AppHost.clickText(page(), translateOrEmpty(LocalizationKey.AccountDeletionConfirmPopupCTA))
        return page()
    }

    @Test
    fun aSignedInMemberDeletesTheAccountAndLandsOnTheWelcomeScreen() {
        deleteWith("Passw0rd!")

        val next = AppUnderTest.waitFor { AppHost.nextStarted() }
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("intent_is_account_deleted_key", false))
        // The account is gone from the backend.
        val signIn = LoginRequestV2("member@example.com", "email", "installation-1", "en", "Passw0rd!", "HK")
        assertEquals(1004, graph.call { graph.moveServiceManager.loginV2(signIn) }.error?.getErrorCode())
    }

    @Test
    fun aWrongPasswordIsToldUnderTheFieldAndKeepsTheAccount() {
        val page = deleteWith("wrong-pass1")

        AppUnderTest.waitFor { if (translateOrEmpty(LocalizationKey.AccountDeletionConfirmPasswordError) in AppHost.texts(page)) true else null }
        assertNull(AppHost.nextStarted())
        graph.signIn()
    }
}
