/*
 * Seeds the backend with an extra Move+ access card pointing at myHealthAssistance and a
 * health-and-wellness section with two items in the hk configuration. The test signs in as a
 * member who holds a health policy and opens the page from that card. Which items appear depends
 * on each item's order field for the member's kind. The CTA's label is the one for a policy holder
 * with a health product. Its contact dialog's title then starts a dial intent carrying the
 * configured number.
 */
package com.teldelor.newmove.activity.my_health

import android.content.Intent
import android.widget.TextView
import androidx.compose.animation.ExperimentalAnimationApi
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.accompanist.pager.ExperimentalPagerApi
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Health & wellness: the Move+ card opens the region's health services; a policy holder's button offers the hotline. */
@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@RunWith(RobolectricTestRunner::class)
class HealthWellnessActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun up() {
            // Prepared before the backend starts and before the test signs in.
            AppGraph.deviceKeystore()
            // The seed, with the Move+ card of the health services and their section in the region's configuration.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            (seed.with("accessCards")["default"] as ArrayNode).addObject().put("actionTarget", "myHealthAssistance")
                .put("actionType", "in-app-screen").put("title", "Health assistance").put("description", "Talk to a nurse")
            // Ordered 0 for all three kinds of member, so this item is shown to each.
            val item = """{"localization": {"en": {"title": "Nurse hotline", "content": "Any time", "landingUrl": "https://care.example"}},
                "orderNPH": 0, "orderPH": 0, "orderPHWithHealthProduct": 0, "isClickablePHWithHealthProduct": true}"""
            // Differs from the shown item in orderPHWithHealthProduct, which is -1; the assertion
            // below expects it absent for this member.
            val hidden = """{"localization": {"en": {"title": "Second opinion"}}, "orderNPH": 1, "orderPH": 1, "orderPHWithHealthProduct": -1}"""
            // All three CTA flags are on; contactNumber is the number the dial intent is expected
            // to carry.
            val section = ObjectMapper().readTree("""{"ctaButtonNPHEnabled": true, "ctaButtonPHEnabled": true,
                "ctaButtonPHWithHealthProductEnabled": true, "contactNumber": "+85221234567",
                "sections": [{"localization": {"en": {"name": "Care"}}, "items": [$item, $hidden]}]}""")
            // set() puts the section under the hk configuration's content, replacing any value
            // already there.
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content")
                .set<ObjectNode>("myHealthWellnessCardSections", section)
            // The backend reads its seed from a file, so the edited tree goes to a temporary file
            // removed at JVM exit.
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
        }

        @AfterClass @JvmStatic
        fun down() { backend.stop() }
    }

    @Test
    fun theCardOpensTheMembersServicesAndTheButtonDialsTheHotline() {
        val main = AppHost.signInToMain()
        // Selects the Move+ tab through the bottom navigator, then settles so the tab's cards are
        // laid out before the card text is searched.
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_move_plus)
        AppHost.settle()
        AppHost.clickText(AppHost.tabFragment(main).requireView(), "Health assistance")

        // The card tap starts HealthWellnessActivity; !! fails the test if no start was recorded.
        val page: HealthWellnessActivity = AppHost.launch(AppHost.awaitStarted()!!)
        val shown = AppUnderTest.texts(page)
        // The member holds a health policy: the entry hidden for such members is left out.
        assertTrue(shown.toString(), shown.containsAll(listOf("Care", "Nurse hotline")))
        // The -1 order entry is left out of the shown texts.
        assertTrue("Second opinion" !in shown)

        AppUnderTest.click(page, LocalizationKey.MyHealthWellnessAssistanceCTAButtonPHWithHealthProduct.translateOrEmpty())
        // The dialog is found by a tag equal to its class's simple name; the cast fails the test
        // if it is not shown.
        val dialog = page.supportFragmentManager.findFragmentByTag(HealthWellnessContactDialog::class.java.simpleName) as HealthWellnessContactDialog
        dialog.requireView().findViewById<TextView>(R.id.title).performClick()
        val dial = AppHost.nextStarted()!!
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+85221234567", dial.dataString)
    }
}
