package com.teldelor.newmove

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move5.databinding.EpoxyLayoutSettingSectionItemBinding
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.activity.SelectionActivity
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.move5.application.MoveApplication
import io.reactivex.disposables.Disposable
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Test helper for the job tests: the app as Robolectric hosts it (MoveApplication from the manifest) against the backend
 * stand-in on the port of `backend.url` (the host the build writes into the configuration asset).
 */
object AppHost {
    private var server: Backend? = null

    /** Call from @BeforeClass: before Robolectric creates the application. */
    fun startBackend(): Backend = startBackend(File("stubs/backend/seed.json"))

    /** As [startBackend], seeded from [seed]. */
    fun startBackend(seed: File): Backend {
        Security.addProvider(AndroidKeyStoreProvider())
        val port = URI(System.getProperty("backend.url") ?: "http://localhost:8080").port
        return Backend.start(port, seed).also { server = it }
    }

    fun stopBackend() { server?.stop() }

    /** A new app process for the trackers: TrackerFactory keeps them in statics, which outlive a Robolectric test. */
    fun freshTrackers() = listOf("googleFitTracker", "samsungHealthTracker").forEach {
        com.teldelor.move.tracker.TrackerFactory::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** The activities [launch] started since the app's start, to move them on through their lifecycle as Android does. */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /**
     * The app of the test before: a Robolectric test's app has no process of its own to end with it, so its sign-out on an
     * unauthorized answer (its pollers' old tokens, refused by this test's stand-in) would start the sign-in screen over
     * this test's screens. It ends here, as its process would have, and with it the trackers that TrackerFactory keeps in
     * statics, which hold that app's context and cache (this app's dashboard then never saw its own sync complete).
     */
    private var lastApp: Application? = null

    private fun endLastApp() {
        (lastApp.takeIf { it !== app } as? MoveApplication)?.let {
            (MoveApplication::class.java.getDeclaredField("subscription").apply { isAccessible = true }.get(it) as Disposable?)?.dispose()
        }
        if (lastApp !== app) freshTrackers()
        lastApp = app
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T {
        endLastApp()
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get().also { settle() }
    }

    /** The user goes back from [screen] to [below]: [screen] closes, and Android resumes [below] (paused while [screen] showed). */
    fun back(screen: Activity, below: Activity) {
        screen.finish()
        controllers.getValue(below).pause().resume()
        settle()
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
        controllers.clear()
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

    /**
     * Runs the main looper until nothing is due for 1 s (at most 3000 delayed tasks: animations, timers), letting the stand-in's
     * answers (other threads) arrive. A task a minute or more ahead (a timeout, such as the app's health-data read's) waits
     * for that quiet first, so that the work on other threads it guards lands before it.
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var delayed = 0
        while (quiet < 20) {
            val far = looper.nextScheduledTaskTime >= Duration.ofMillis(SystemClock.uptimeMillis() + 60_000)
            when {
                !looper.isIdle -> { looper.idle(); quiet = 0 }
                looper.nextScheduledTaskTime != Duration.ZERO && delayed < 3000 && (!far || quiet == 19) -> { looper.runToNextTask(); delayed++ }
                else -> { if (quiet == 0) layOut(); Thread.sleep(50); quiet++ }
            }
        }
    }

    /**
     * Lays out the Compose views of the shown windows, as their next frame would: Robolectric draws no frames, so the
     * layout that a change within a view's size asks for (through invalidate) would wait, and a lazy list would compose
     * none of its items.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut() {
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) }
        (windows as List<*>).filterIsInstance<View>().flatMap { shownViews(it) }.filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** The views under [root] that are shown (the root first), in screen order. */
    internal fun shownViews(root: View): List<View> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> listOf(root) + (0 until root.childCount).flatMap { shownViews(root.getChildAt(it)) }
        else -> listOf(root)
    }

    /** The Compose semantics nodes shown under [root], unmerged (a button and its text are two nodes), in screen order. */
    internal fun nodes(root: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return shownViews(root).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts and content descriptions of a node and of the nodes inside it. */
    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { labels(it) }

    /**
     * Taps what shows [text] (or has it as content description) under [roots], as a user would, and settles; false if
     * nothing enabled shows it. A text shown twice (a title and a button) is tapped on the button, else on the innermost
     * (last) element that takes clicks; a text view inside a Compose screen (HTML text) through the element it lies in.
     */
    internal fun tap(roots: List<View>, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's taps come apart (the app drops repeats within 0.5 s)
        fun clickable(under: View) = nodes(under)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config }
        val showing = roots.flatMap { clickable(it) }.filter { text in labels(it) }
        val view = roots.flatMap { shownViews(it) }
            .lastOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
        val node = showing.lastOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } ?: showing.lastOrNull()
            ?: view?.let { v ->
                val host = generateSequence(v.parent as? View) { it.parent as? View }.firstOrNull { it is RootForTest }
                    ?: return@let null
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val point = Offset(at[0] + v.width / 2f, at[1] + v.height / 2f)
                // unclipped bounds: the element may lie below the fold
                clickable(host).lastOrNull { point in Rect(it.positionInWindow, it.size.toSize()) }
            }
        when {
            node != null -> node.config[SemanticsActions.OnClick].action!!.invoke()
            view != null -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable && it.isEnabled }
                ?.performClick() ?: return false
            else -> return false
        }
        settle()
        return true
    }

    /** Types [texts] into the Compose text fields under [root], in screen order, settling after each (a field may open the next). */
    fun type(root: View, vararg texts: String) {
        texts.forEachIndexed { i, text ->
            val field = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i]
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            settle()
        }
    }

    /**
     * The app's start for a seed member ([identifier], the seed's member@example.com unless given; password Passw0rd!): [reachSignIn] (in the
     * member's [region]), sign in, terms (read, then accepted, where the configuration asks this member); returns the main screen it reaches.
     */
    fun signInToMain(identifier: String = "member@example.com", region: Int = 0): MainActivity {
        val welcome = reachSignIn(region)
        val signIn = shownFragment(welcome)!!.requireView()
        type(signIn, identifier, "Passw0rd!")
        clickText(signIn, LocalizationKey.SignInCTAText.translateOrEmpty())
        var next = awaitStarted()
        repeat(4) {
            val intent = next ?: error("sign-in stopped at ${welcome.javaClass.simpleName}")
            if (intent.component?.className == WelcomeActivity::class.java.name) {
                // a sign-in screen started by another test's app is not the sign-in's next screen
            } else if (intent.component?.className == TNCActivity::class.java.name) {
                val terms = Robolectric.buildActivity(TNCActivity::class.java, intent).setup().also { settle() }
                if (!terms.get().isFinishing) {
                    val accept = terms.get().findViewById<View>(R.id.buttonText)
                    accept.performClick() // the terms page opens in the browser and the user comes back
                    nextStarted()
                    terms.pause().resume()
                    accept.performClick()
                    settle()
                }
            } else {
                val activity: Activity = launch(intent)
                if (activity is MainActivity) return activity
            }
            next = awaitStarted()
        }
        error("main screen not reached")
    }

    /**
     * The app's first run up to the sign-in screen: the region at [region] in the list (0: Hong Kong, 1: Singapore, 2: the Philippines),
     * its first city where it has cities and its first language, then the welcome carousel skipped.
     */
    fun reachSignIn(region: Int = 0): FragmentActivity {
        val selection = startAppUntil(SelectionActivity::class.java)
        repeat(3) { step -> // the region, then the city where the region has cities, then the language where it offers more than one
            if (shadowOf(app).peekNextStartedActivity() != null) return@repeat
            val page = shownFragment(selection)!!.requireView()
            val items = page.findViewById<RecyclerView>(R.id.recyclerView)
            val position = if (step == 0) region else 0
            // the list fills once the configuration is read (slower under load)
            (1..10).firstNotNullOfOrNull { items.findViewHolderForAdapterPosition(position) ?: run { settle(); null } }!!
                .itemView.findViewById<View>(R.id.selectionRadioItem).performClick()
            settle()
            (page.findViewById<View>(R.id.titleText) ?: page.findViewById<View>(R.id.ctaText)).performClick()
            settle()
        }
        val welcome: FragmentActivity = launch(awaitStarted()!!)
        val boarding = shownFragment(welcome)!!.requireView()
        runCatching { clickText(boarding, LocalizationKey.OnBoardingSliderSkip.translateOrEmpty()) }
            .getOrElse { clickText(boarding, LocalizationKey.OnBoardingSliderGetStarted.translateOrEmpty()) }
        return welcome
    }

    /** The texts shown under [root]: text views and Compose texts. */
    fun texts(root: View): List<String> =
        shownViews(root).filterIsInstance<TextView>().map { it.text.toString() } +
            nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The settings-style rows (SettingSectionItem) in the list under [screen], each scrolled into view as it is reached, with their identities. */
    private fun settingsRows(screen: Fragment): Sequence<Pair<String?, View>> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.adapter!!.itemCount).asSequence().mapNotNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(i)?.itemView?.let {
                (DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyLayoutSettingSectionItemBinding)?.viewItemIdentity to it
            }
        }
    }

    /** The identities of the settings-style rows in the list under [screen], in list order. */
    fun settingsRowIdentities(screen: Fragment): List<String> = settingsRows(screen).mapNotNull { it.first }.toList()

    /** Taps the settings-style row (SettingSectionItem) of [identity] in the list under [screen], scrolled into view. */
    fun tapSettingsRow(screen: Fragment, identity: String) {
        settingsRows(screen).firstOrNull { it.first == identity }?.second?.performClick() ?: error("no row $identity")
        settle()
    }

    /** The selected bottom tab's graph host in the main screen, and the screen it shows. */
    fun tabHost(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    fun tabFragment(main: MainActivity): Fragment = tabHost(main).childFragmentManager.primaryNavigationFragment!!

    /** Clicks what shows [text] under [root] and takes clicks (as a tap would: the button, where a title shows it too), then settles. */
    fun clickText(root: View, text: String) {
        if (!tap(listOf(root), text)) error("no clickable \"$text\" on screen; shown: ${texts(root)}")
    }
}
