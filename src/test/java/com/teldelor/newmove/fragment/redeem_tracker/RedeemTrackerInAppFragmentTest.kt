package com.teldelor.newmove.fragment.redeem_tracker

import android.content.Intent
import android.view.View
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Redeem tracker (job 32): the device offer opens the web cart with the member's Move key. Nothing in the app shows
 * the (deprecated) screen, so it is put into the in-app Move Key screen's host.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemTrackerInAppFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun seeOfferOpensTheWebCartWithTheMembersMoveKey() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.signIn()
        val host = AppHost.launch<LinkMoveKeyInAppActivity>(Intent(AppHost.app, LinkMoveKeyInAppActivity::class.java))
        host.supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, RedeemTrackerInAppFragment()).commitNow()
        AppHost.settle()
        host.findViewById<View>(R.id.redeemTrackerActionTextView).performClick()
        AppHost.settle()
        val web = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The seed's landing template, with the member's Move key and birth day (DDMM) of the linked policy.
        assertEquals("https://webcart.example/en/offer?device=android&dob=0101&promo=MK-0001",
            WebViewFragmentArgs.fromBundle(web.extras!!).url)
    }
}
