/*
 * Checks, under Robolectric, that AdobeAnalyticsManager copies tracked states and actions into the
 * admin analytics log, and shows them as a toast, only when the admin analytics switch is on. Each
 * test stores the switch in the default shared preferences, then builds the AdminManager and hands
 * it to the analytics manager. It then reads the AdminManager's log list and the latest toast.
 */
package com.teldelor.newmove.tool.analytics

import android.content.Context
import androidx.preference.PreferenceManager
import com.teldelor.newmove.tool.admin.AdminManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdobeAnalyticsManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun adminWithAnalyticsSwitch(on: Boolean): AdminManager {
        // The admin screen's switch, read when AdminManager is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("analyticsToast", on).commit()
        return AdminManager(context)
    }

    @Test
    fun withTheAdminAnalyticsSwitchOnEveryStateAndActionIsLoggedAndToasted() {
        val admin = adminWithAnalyticsSwitch(true)
        val adobe = AdobeAnalyticsManager(context, admin)

        adobe.trackState("CA|Login|Sign in page", null)
        adobe.trackAction("Challenges|Join challenge CTA", hashMapOf("s.challengeId" to "c-1"))

        val log = admin.adminAnalyticsLogList
        assertEquals(listOf("state", "action"), log.map { it.logType })
        assertEquals(listOf("CA|Login|Sign in page", "Challenges|Join challenge CTA"), log.map { it.eventName })
        // logData holds the string form of the data map: a null map is logged as the text "null",
        // and the one-entry map prints as {s.challengeId=c-1}.
        assertEquals(listOf("null", "{s.challengeId=c-1}"), log.map { it.logData })
        // Only the latest toast is checked, so this text, with both event and data, comes from the
        // trackAction call.
        assertEquals("Tracking action. event=Challenges|Join challenge CTA data={s.challengeId=c-1}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withTheSwitchOffNothingIsLoggedOrShown() {
        val admin = adminWithAnalyticsSwitch(false)

        AdobeAnalyticsManager(context, admin).trackAction("CA|Login|Sign in page|Sign in", null)

        assertTrue(admin.adminAnalyticsLogList.isEmpty())
        assertNull(ShadowToast.getLatestToast())
    }
}
