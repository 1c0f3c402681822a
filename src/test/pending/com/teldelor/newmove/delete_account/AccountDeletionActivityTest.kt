package com.teldelor.newmove.delete_account

import android.content.Intent
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delete account (job 55): warning, then e-mail and password, then the account is gone and the app signs out. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aSignedInMemberDeletesTheAccountAndLandsOnTheWelcomeScreen() {
        AppUnderTest.signIn()
        val activity = AppHost.launch<AccountDeletionActivity>(Intent(AppHost.app, AccountDeletionActivity::class.java))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AccountDeletionWarningPopupCTA))
        // The e-mail of the signed-in member is filled in.
        AppUnderTest.waitForText(activity, "member@example.com")
        AppHost.type(activity.window.decorView, "member@example.com", "Passw0rd!")
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AccountDeletionConfirmPopupCTA))

        val next = AppUnderTest.waitFor { AppHost.nextStarted() }
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("intent_is_account_deleted_key", false))
    }
}
