package com.teldelor.newmove

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.robolectric.shadows.ShadowDialog

/**
 * What the account job tests add to [AppHost]: a returning user (region and language picked, carousel seen) signing
 * in, taps on the activity and its dialogs (also on HTML texts inside Compose screens), and waits for the backend's
 * answers and for navigation.
 */
object AppUnderTest {
    /** Region and language picked at an earlier start, and the on-boarding carousel seen. */
    fun returningUser(country: String = "HK", language: String = "en") {
        AppSharedPref(AppHost.app, ObjectMapper()).apply { setCountry(country); setLanguage(language) }
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit().putBoolean("is_on_boarding_shown", true).commit()
    }

    /** Starts the app from its launcher activity and follows the activities it starts until [type] shows. */
    fun <T : Activity> start(type: Class<T>): T {
        var activity: Activity = AppHost.launch(AppHost.launcherIntent())
        repeat(3) {
            if (type.isInstance(activity)) return type.cast(activity)!!
            activity = AppHost.launch(waitFor { AppHost.nextStarted() })
        }
        return type.cast(activity)!!
    }

    /** Signs a returning user in on the sign-in screen; returns what the app starts next (the terms). */
    fun signIn(identifier: String = "member@example.com", password: String = "Passw0rd!"): Intent {
        returningUser()
        val welcome = start(WelcomeActivity::class.java)
        AppHost.type(welcome.window.decorView, identifier, password)
        click(welcome, LocalizationKey.SignInCTAText.translateOrEmpty())
        return waitFor { AppHost.nextStarted() }
    }

    /** Lets the app run until [value] is not null (the backend's answers come on other threads). */
    fun <T> waitFor(value: () -> T?): T {
        repeat(15) { value()?.let { return it }; AppHost.settle() }
        return value() ?: error("timed out")
    }

    fun waitForText(activity: Activity, text: String) = waitFor { if (texts(activity).any { text in it }) true else null }

    /** The destination the activity's navigation host shows. */
    fun destination(activity: FragmentActivity): Int? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    fun waitForDestination(activity: FragmentActivity, id: Int) = waitFor { if (destination(activity) == id) true else null }

    /** Every text shown on the activity and its dialogs. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { AppHost.texts(it) }

    /** Taps the innermost element of the activity or its dialogs that shows [text] (or has it as content description). */
    fun click(activity: Activity, text: String) {
        val clickable = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // An HTML text (a text view inside a Compose screen) is tapped through the element it lies in.
        val inView = roots(activity).flatMap { textViews(it) }.firstOrNull { it.text.toString() == text }?.let { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            Offset(at[0] + view.width / 2f, at[1] + view.height / 2f)
        }
        val node = clickable.lastOrNull { text in labels(it) }
            ?: inView?.let { point -> clickable.lastOrNull { point in it.boundsInWindow } }
            ?: error("nothing to tap shows \"$text\"; shown: ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun composeRoots(view: View): List<RootForTest> = when {
            !view.isShown -> emptyList()
            view is RootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity).flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts and content descriptions of a node and of the nodes inside it. */
    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { labels(it) }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
