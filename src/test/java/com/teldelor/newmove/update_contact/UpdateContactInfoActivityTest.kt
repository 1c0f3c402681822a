/*
 * Tests the update-contact flow of UpdateContactInfoActivity against the AppGraph test backend.
 * The AppHost and AppUnderTest helpers launch the screen, type into its Compose pages and wait for
 * navigation. submit fills the e-mail page, ticks the agreement through the tap helper and presses
 * the call to action. Later steps read back the one-time code that the backend recorded for the
 * address. The tests cover a completed change, an address held by another account, and recreation
 * of the activity while the OTP page is shown.
 */
package com.teldelor.newmove.update_contact

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Update contact info: a signed-in member gives a new e-mail, confirms it by OTP, and the screen closes as done. */
@RunWith(RobolectricTestRunner::class)
class UpdateContactInfoActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    /** What the dashboard's update-contact card starts, with [email] given and the statement agreed to. */
    private fun submit(email: String): UpdateContactInfoActivity {
        // page is fetched again before each step because typing and clicking can change the shown
        // fragment.
        val activity = AppHost.launch<UpdateContactInfoActivity>(Intent(AppHost.app, UpdateContactInfoActivity::class.java))
        AppHost.type(page(activity), email)
        // The tick has no text to click, so it is found by content description through the
        // semantics helper below.
        tap(page(activity), "icon tick")
        AppHost.clickText(page(activity), translateOrEmpty(LocalizationKey.UpdateEmailScreenCTA))
        return activity
    }

    /** The shown page: a Compose view inside the activity's Compose content. */
    private fun page(activity: UpdateContactInfoActivity) = AppHost.shownFragment(activity)!!.requireView()

    @Test
    fun aNewEmailConfirmedByOtpUpdatesTheContact() {
        val activity = submit("member.new@example.com")

        AppUnderTest.waitForDestination(activity, R.id.verifyContactWithOtpFragment)
        // waitFor repeats until its block gives a non-null value; here that value is the code the
        // backend recorded as sent to the new address.
        val otp = AppUnderTest.waitFor { graph.backend.state().otpSentTo("member.new@example.com") }
        AppHost.type(page(activity), otp)
        AppHost.clickText(page(activity), translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        // The block returns null until the activity is finishing, so the wait ends only once the
        // screen closes itself.
        AppUnderTest.waitFor { if (activity.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The member now signs in with the new e-mail.
        graph.signIn("member.new@example.com")
    }

    @Test
    fun anEmailOfAnotherAccountIsToldUnderTheFieldAndGoesNoFurther() {
        // Another account with the same address is added straight to the backend state before
        // anything is submitted.
        graph.backend.state().addUser(ObjectMapper().createObjectNode().put("email", "taken@example.com").put("password", "Passw0rd!"))
        val activity = submit("taken@example.com")

        AppUnderTest.waitFor {
            if (translateOrEmpty(LocalizationKey.UpdateEmailScreenEmailAlreadyExistMessage) in AppHost.texts(page(activity))) true else null
        }
        // The flow stays on the fill-contact destination, and the backend records no code for the
        // taken address.
        assertEquals(R.id.fillContactInfoFragment, AppUnderTest.destination(activity))
        assertNull(graph.backend.state().otpSentTo("taken@example.com"))
    }

    @Test
    fun theOtpPageStaysWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(UpdateContactInfoActivity::class.java, Intent(AppHost.app, UpdateContactInfoActivity::class.java)).setup()
        AppHost.settle()
        AppHost.type(page(screen.get()), "member.new@example.com")
        tap(page(screen.get()), "icon tick")
        AppHost.clickText(page(screen.get()), translateOrEmpty(LocalizationKey.UpdateEmailScreenCTA))
        AppUnderTest.waitForDestination(screen.get(), R.id.verifyContactWithOtpFragment)

        // recreate destroys and rebuilds the activity as a configuration change does; the OTP
        // page's call-to-action text must still be shown afterwards.
        screen.recreate()
        AppHost.settle()

        assertTrue(translateOrEmpty(LocalizationKey.VerifyOtpCTA) in AppUnderTest.texts(screen.get()))
    }

    /** Taps the element of the Compose [page] that has [label] as its content description. */
    private fun tap(page: View, label: String) {
        // all collects a node and then its descendants depth first, with each node before its
        // children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The page's first child is taken as the Compose host, and its semantics owner gives the
        // root node.
        val root = ((page as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        // first throws if no node's content description contains label. The matching node's
        // OnClick action is invoked directly, and settle lets the result take effect.
        all(root).first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }
}
