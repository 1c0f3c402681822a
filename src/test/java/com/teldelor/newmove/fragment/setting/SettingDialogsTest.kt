/*
 * Drives the settings tab of a signed-in main screen through its avatar, notification and payment
 * dialogs under Robolectric, with one backend for the whole class. Each test opens the tab through
 * the bottom navigator and taps a row. It finds the dialog in the settings fragment's child
 * manager, using the dialog class's simple name as the tag, and acts on it. Then it checks the
 * outcome: a stored avatar file, a started system intent, or new text on the row. AppHost.settle()
 * follows each step so queued work has run before the next lookup.
 */
package com.teldelor.newmove.fragment.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.animation.ExperimentalAnimationApi
import backend.Backend
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings tab's dialogs: avatar, notifications and payment option, each opened from its row. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingDialogsTest {
    companion object {
        /**
         * Kept so tests can read what the backend stored, such as the uploaded avatar file.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /**
     * Switches to the settings tab and casts the shown tab fragment; the cast throws if another
     * tab ends up shown.
     */
    private fun openSettings(main: MainActivity): SettingFragment {
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        return AppHost.tabFragment(main) as SettingFragment
    }


    @Test
    fun aPhotoPickedFromTheAlbumIsUploadedAsTheAvatar() {
        val main = AppHost.signInToMain()
        val settings = openSettings(main)
        // The device is online (the picker and the upload ask first).
        AppUnderTest.online()
        settings.requireView().findViewById<View>(R.id.avatarView).performClick()
        AppHost.settle()
        val dialog = settings.childFragmentManager.findFragmentByTag(ChangeProfileDialog::class.java.simpleName)!!
        // Option rows are matched by their translated label rather than by position, so reordering
        // the options does not break the test.
        val options = dialog.requireView().findViewById<ViewGroup>(R.id.optionContainer)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.displayText).text == LocalizationKey.SelectPhotoAlbum.translateOrEmpty() }
            .performClick()
        AppHost.settle()

        // Robolectric records the album pick's start-for-result instead of running it. The test
        // answers it with a 640×480 RGB JPEG written to the cache dir as the picked photo.
        val picker = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.cacheDir, "picked.jpg").also { ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle()

        // Only the presence of the stored file is checked; its bytes are not compared with the
        // picked photo.
        assertNotNull(backend.state().file("avatar/user-seed-1"))
    }

    /** The avatar dialog open when the screen turns (the system recreates the screen) closes, and the settings tab shows again. */
    @Test
    fun theAvatarDialogClosesAndTheSettingsTabShowsAgainWhenTheScreenTurns() {
        AppHost.signInToMain()
        // A main screen of the test's own, to turn it as the system does.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(AppHost.app, MainActivity::class.java)).setup()
        AppHost.settle()
        val settings = openSettings(screen.get())
        AppUnderTest.online()
        settings.requireView().findViewById<View>(R.id.avatarView).performClick()
        AppHost.settle()
        assertNotNull(settings.childFragmentManager.findFragmentByTag(ChangeProfileDialog::class.java.simpleName))

        // recreate() runs the full destroy-and-create cycle with saved state, as the system does
        // on a configuration change.
        screen.recreate()
        AppHost.settle()

        val shown = AppHost.tabFragment(screen.get())
        assertTrue(shown is SettingFragment)
        // The tab fragment is looked up again after recreation, because the one held before the
        // turn belongs to the destroyed screen.
        assertNull(shown.childFragmentManager.findFragmentByTag(ChangeProfileDialog::class.java.simpleName))
    }

    @Test
    fun theNotificationRowSendsTheUserToTheAppsSystemNotificationSettings() {
        val settings = openSettings(AppHost.signInToMain())
        AppHost.tapSettingsRow(settings, "view_item_notification")
        val dialog = settings.childFragmentManager.findFragmentByTag(NotificationToggleDialog::class.java.simpleName)!!
        // Notifications are on, so the dialog offers to turn them off.
        AppHost.clickText(dialog.requireView(), LocalizationKey.ProfileToggleDialogTurnOff.translateOrEmpty())

        // nextStarted() gives the intent the dialog launched, or null, which the !! turns into a
        // test failure.
        val opened = AppHost.nextStarted()!!
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.action)
        assertEquals(AppHost.app.packageName, opened.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // Either state passes: the dialog may still be mid-removal when the assertion runs.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun aNewPaymentOptionIsSavedAndShownOnItsRow() {
        val settings = openSettings(AppHost.signInToMain())
        AppHost.tapSettingsRow(settings, "view_item_update_payment")
        val dialog = settings.childFragmentManager.findFragmentByTag(PaymentOptionDialog::class.java.simpleName)!!
        val options = dialog.requireView().findViewById<ViewGroup>(R.id.optionContainer)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<RadioButton>(R.id.selectionRadioItem) }
            .first { it.text == LocalizationKey.PaymentDialogOptionsPayNow.translateOrEmpty() }
            .performClick()
        AppHost.settle()

        val shown = AppHost.texts(settings.requireView())
        // The collected texts serve as the failure message, so a miss shows what the row did
        // display.
        assertTrue(shown.toString(), LocalizationKey.PaymentPayNow.translateOrEmpty() in shown)
    }
}
