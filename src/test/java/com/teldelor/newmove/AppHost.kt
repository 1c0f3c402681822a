package com.teldelor.newmove

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.activity.SelectionActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import java.io.File
import java.net.URI
import java.security.Security
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper for the job tests: the app as Robolectric hosts it (MoveApplication from the manifest) against the backend
 * stand-in on the port of `backend.url` (the host the build writes into the configuration asset).
 */
object AppHost {
    private var server: Backend? = null

    /** Call from @BeforeClass: before Robolectric creates the application. */
    fun startBackend(): Backend {
        Security.addProvider(AndroidKeyStoreProvider())
        val port = URI(System.getProperty("backend.url") ?: "http://localhost:8080").port
        return Backend.start(port, File("stubs/backend/seed.json")).also { server = it }
    }

    fun stopBackend() { server?.stop() }

    val app get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The next activity the app started (null if none), to launch it in turn. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** As [nextStarted], settling up to 20 more times while none is started yet (downloads, splash animation). */
    fun awaitStarted(): Intent? {
        repeat(20) { if (shadowOf(app).peekNextStartedActivity() == null) settle() }
        return nextStarted()
    }

    /** Launches the launcher activity and follows the activities started until the one of [type]. */
    fun <T : Activity> startAppUntil(type: Class<T>): T {
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
        var intent: Intent? = launcherIntent()
        repeat(4) {
            val next = intent ?: error("the app stopped before ${type.simpleName}")
            val activity: Activity = launch(next)
            if (type.isInstance(activity)) return type.cast(activity)!!
            intent = awaitStarted()
        }
        error("${type.simpleName} not reached")
    }

    /** The fragment a NavHostFragment of [activity] shows. */
    fun shownFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    /** Runs the main looper until nothing is due for 1 s (at most 3000 delayed tasks: animations, timers), letting the stand-in's answers (other threads) arrive. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var delayed = 0
        while (quiet < 20) {
            when {
                !looper.isIdle -> { looper.idle(); quiet = 0 }
                looper.nextScheduledTaskTime != Duration.ZERO && delayed < 3000 -> { looper.runToNextTask(); delayed++ }
                else -> { Thread.sleep(50); quiet++ }
            }
        }
    }

    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(root).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Types [texts] into the Compose text fields under [root], in screen order, then settles. */
    fun type(root: View, vararg texts: String) {
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.zip(texts)
            .forEach { (node, text) -> node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        settle()
    }

    /**
     * The app's start for the seed's member (member@example.com): [reachSignIn], sign in, terms;
     * returns the main screen it reaches.
     */
    fun signInToMain(): MainActivity {
        val welcome = reachSignIn()
        val signIn = shownFragment(welcome)!!.requireView()
        type(signIn, "member@example.com", "Passw0rd!")
        clickText(signIn, LocalizationKey.SignInCTAText.translateOrEmpty())
        var next = awaitStarted()
        repeat(3) {
            val activity: Activity = launch(next ?: error("sign-in stopped at ${welcome.javaClass.simpleName}"))
            if (activity is MainActivity) return activity
            next = awaitStarted()
        }
        error("main screen not reached")
    }

    /** The app's first run up to the sign-in screen: region, then the welcome carousel skipped. */
    fun reachSignIn(): FragmentActivity {
        val selection = startAppUntil(SelectionActivity::class.java)
        val region = shownFragment(selection)!!.requireView()
        region.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.selectionRadioItem).performClick()
        settle()
        region.findViewById<View>(R.id.titleText).performClick()
        settle()
        val welcome: FragmentActivity = launch(awaitStarted()!!)
        val boarding = shownFragment(welcome)!!.requireView()
        runCatching { clickText(boarding, LocalizationKey.OnBoardingSliderSkip.translateOrEmpty()) }
            .getOrElse { clickText(boarding, LocalizationKey.OnBoardingSliderGetStarted.translateOrEmpty()) }
        return welcome
    }

    /** The texts shown under [root]: text views and Compose texts. */
    fun texts(root: View): List<String> {
        fun views(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is android.widget.TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
            else -> emptyList()
        }
        return views(root) + nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** The selected bottom tab's graph host in the main screen, and the screen it shows. */
    fun tabHost(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    fun tabFragment(main: MainActivity): Fragment = tabHost(main).childFragmentManager.primaryNavigationFragment!!

    /** Clicks the Compose node under [root] that shows [text] and takes clicks (as a tap would), then settles. */
    fun clickText(root: View, text: String) {
        val node = nodes(root).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: error("no clickable \"$text\" on screen")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
