package com.teldelor.newmove

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    /** The device online: Robolectric's network lacks the internet capability, and offline the app reads every failed answer as "No Network!". */
    fun online() {
        val connectivity = AppHost.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** Starts the app from its launcher activity and follows the activities it starts until [type] shows. */
    fun <T : Activity> start(type: Class<T>): T = AppHost.startAppUntil(type)

    /** Signs a returning user in on the sign-in screen; returns what the app starts next (the terms). */
    fun signIn(identifier: String = "member@example.com", password: String = "Passw0rd!"): Intent {
        returningUser()
        val welcome = start(WelcomeActivity::class.java)
        AppHost.type(welcome.window.decorView, identifier, password)
        click(welcome, LocalizationKey.SignInCTAText.translateOrEmpty())
        // a sign-in screen started by another test's app is not the sign-in's next screen
        return waitFor { AppHost.nextStarted()?.takeIf { it.component?.className != WelcomeActivity::class.java.name } }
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

    /** Taps what shows [text] (or has it as content description) on the activity or its dialogs, as [AppHost.clickText] does. */
    fun click(activity: Activity, text: String) {
        if (!AppHost.tap(roots(activity), text)) error("nothing to tap shows \"$text\"; shown: ${texts(activity)}")
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
}
