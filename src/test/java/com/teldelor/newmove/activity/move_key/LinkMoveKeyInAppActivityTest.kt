/*
 * Drives the link-Move-Key screen against a stub backend whose hk configuration has redeemEnable
 * set to false. There are two ways in. open() signs in the default member and launches the
 * activity directly. reachFromTheDashboard() adds a member with no policy and taps through the
 * dashboard. enterPolicy() fills the form in a fixed order: key, birth date from a picker dialog,
 * both checkboxes, then activate, settling between steps. The tests read the backend's state for
 * the OTP it sent, or write to it to add a user. Together they cover a linked policy ending in
 * RESULT_OK, an unknown key's inline error, and the skip dialog.
 */
package com.teldelor.newmove.activity.move_key

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.DatePicker
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInAppFragment
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInAppFragmentArgs
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Link Move Key: a signed-in member links a policy from the dashboard's Move Key entry. */
@RunWith(RobolectricTestRunner::class)
class LinkMoveKeyInAppActivityTest {
    companion object {
        /**
         * Set from what startBackend returns; down() stops the backend through AppHost rather than
         * through this reference.
         */
        private lateinit var backend: Backend
        /** The seed, with the region's tracker redemption off: an activated key ends on the success page. */
        @BeforeClass @JvmStatic fun up() {
            // Jackson's with() returns the child object, creating it when absent, so the nested
            // path exists before the flag is put.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content").put("redeemEnable", false)
            // The edited seed is written to a temporary file deleted at JVM exit, and that file is
            // what the backend starts from.
            backend = AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
        }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun memberLinksAPolicyAfterTheOtpSentToItsHolderAndReturns() {
        val activity = open()
        // B7654321 is a key the seed knows, so activating it leads to the OTP page rather than an
        // error.
        enterPolicy(activity, "B7654321")
        assertEquals(R.id.accountIdentifyOTPFragment, AppUnderTest.destination(activity))

        // waitFor polls until the backend reports an OTP sent to the holder's address; that code
        // is then typed into the page.
        AppHost.type(activity.window.decorView, AppUnderTest.waitFor { backend.state().otpSentTo("holder@example.com") })
        AppUnderTest.click(activity, LocalizationKey.VerifyOtpCTA.translateOrEmpty("Proceed"))
        // Verification completes asynchronously, so the test waits for the destination instead of
        // checking it at once.
        AppUnderTest.waitForDestination(activity, R.id.linkMoveKeySuccessFragment)
        // The result is already set on the success page, before its button is tapped.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        AppHost.shownFragment(activity)!!.requireView().findViewById<View>(R.id.ctaTextView).performClick()
        assertTrue(activity.isFinishing) // back to the dashboard, which syncs again on RESULT_OK
    }

    @Test
    fun aKeyOfNoPolicyShowsTheErrorUnderTheField() {
        // Z0000000 matches no policy, so the form stays where it is.
        val activity = open()
        val view = enterPolicy(activity, "Z0000000")
        assertEquals(R.id.linkMoveKeyInAppFragment, AppUnderTest.destination(activity))
        // The error is shown under the field on the same fragment, not as a new destination.
        assertEquals(View.VISIBLE, view.binding.errorTextView.visibility)
        assertEquals(LocalizationKey.LinkMoveKeyActivateError.translateOrEmpty("Ooops, something isn't right"),
            view.binding.errorTextView.text.toString())
    }

    @Test
    fun verifyLaterOpensTheSkipDialogAndTheCaptionIsNoButton() {
        val screen = reachFromTheDashboard()
        // tap reports false for the select-type caption: it takes no tap and the form stays shown.
        assertFalse(AppHost.tap(listOf(screen.window.decorView), LocalizationKey.ActivateMoveSelectTypeTitle.translateOrEmpty()))
        assertEquals(R.id.linkMoveKeyInAppFragment, AppUnderTest.destination(screen))

        AppUnderTest.click(screen, LocalizationKey.CreateAccountCustomerVerifyLater.translateOrEmpty())
        // Verify later leads to the skip dialog, a destination of the same nav graph.
        assertEquals(R.id.linkMoveKeySkipInAppDialog, AppUnderTest.destination(screen))
        assertTrue(AppUnderTest.texts(screen).containsAll(listOf("Cancel", "Skip")))
    }

    /** A member without a policy (e-mail verified) taps the dashboard's Move Key card, then "Already have an account?". */
    private fun reachFromTheDashboard(): LinkMoveKeyInAppActivity {
        // Written straight into the backend's state before signing in; country hk and language en
        // match the configuration edited in up().
        backend.state().addUser(ObjectMapper().createObjectNode().put("email", "visitor@example.com").put("password", "Passw0rd!")
            .put("country", "hk").put("language", "en").put("isEmailVerified", true))
        val main = AppHost.signInToMain("visitor@example.com")
        AppUnderTest.click(main, LocalizationKey.NewDashboardEnjoyExclusivePremium.translateOrEmpty())
        AppUnderTest.click(main, LocalizationKey.ProgramDetailAlreadyHaveAccount.translateOrEmpty())
        // waitFor polls nextStarted until the link's activity start is recorded, and that intent
        // is launched.
        return AppHost.launch(AppUnderTest.waitFor { AppHost.nextStarted() })
    }

    /** The signed-in member's dashboard opens the screen as DashboardFragment does. */
    private fun open(): LinkMoveKeyInAppActivity {
        // Runs the manifest's Firebase provider before the app signs in.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.signIn()
        // The extras carry LinkMoveKeyInAppFragmentArgs built as the dashboard builds them.
        return AppHost.launch(Intent(AppHost.app, LinkMoveKeyInAppActivity::class.java)
            .putExtras(LinkMoveKeyInAppFragmentArgs(2).toBundle()))
    }

    /** Types the key, picks the holder's birth date (5 May 1985), accepts both terms and taps activate. */
    private fun enterPolicy(activity: LinkMoveKeyInAppActivity, key: String) = (AppHost.shownFragment(activity) as LinkMoveKeyInAppFragment).linkMoveKeyView.apply {
        binding.keyEditText.setText(key)
        // Tapping the status text opens the date picker dialog; settle lets it show before
        // getLatestDialog reads it.
        binding.statusTextView.performClick()
        AppHost.settle()
        val picker = ShadowDialog.getLatestDialog()
        // DatePicker months count from 0, so 4 is May.
        picker.findViewById<DatePicker>(R.id.pickerView).updateDate(1985, 4, 5)
        picker.findViewById<View>(R.id.okBtn).performClick()
        binding.termsCheckBox.performClick()
        binding.confirmCheckBox.performClick()
        // Settles so the checked boxes can enable the activate text before it is tapped.
        AppHost.settle()
        binding.descriptionTextView.performClick()
        // Settles after activate so callers can read the destination or the error straight away.
        AppHost.settle()
    }
}
