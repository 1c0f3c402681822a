package com.teldelor.move5.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.newmove.BiometricDevice
import com.teldelor.newmove.LocationDevice
import java.io.File
import java.net.URI
import java.security.Security
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): runs the app with Robolectric as its host, from the launcher activity of the manifest or
 * the activity class / deep link given as -Dstart.target, against the backend stand-in on -Dbackend.url; prints the
 * screen it settles on and saves target/start-screen.png. Not a test: surefire's patterns leave it out of `mvn verify`.
 *   mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.target=...] [-Dbackend.url=...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [BiometricDevice.PlayServices::class, BiometricDevice.FidoClient::class,
    LocationDevice.FusedLocation::class])
class StartApp {
    companion object {
        private var server: Backend? = null

        /** Runs before Robolectric creates the application. */
        @BeforeClass @JvmStatic
        fun startHost() {
            Security.addProvider(AndroidKeyStoreProvider())
            // the app reads the same setting for its download host (and the build baked it into the configuration asset)
            val url = System.getProperty("backend.url") ?: "http://localhost:8080".also { System.setProperty("backend.url", it) }
            server = Backend.start(URI(url).port, File("stubs/backend/seed.json"))
            println("[start] backend stand-in at ${server!!.url()}")
        }

        @AfterClass @JvmStatic
        fun stopHost() { server?.stop() }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        BiometricDevice.setUp() // the phone's fingerprint sensor and FIDO2 client (stubs/fido2authenticator)
        LocationDevice.setUp() // the phone's location (stubs/devicelocation), the location section of -Dhealth.data's file
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java) // Robolectric installs no manifest providers itself
        val target = System.getProperty("start.target")
        var intent: Intent? = when {
            target.isNullOrBlank() -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            ":" in target -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName)
            else -> Intent().setClassName(app, target)
        }
        var activity: Activity? = null
        // Follows the activities each screen starts (the splash hands on to the first screen), a few at most.
        for (hop in 1..5) {
            val next = intent ?: break
            val name = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name
            if (name == null) { println("[start] no activity of the app handles $next"); break }
            println("[start] launching $name")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(javaClass.classLoader!!.loadClass(name) as Class<Activity>, next).setup().get()
            settle(app)
            intent = shadowOf(app).nextStartedActivity
        }
        show(activity!!)
    }

    /**
     * Runs the main looper until nothing is due for 12 s (longer than the splash's 10 s logo timeout) or the screen starts
     * another activity: the tasks due now, and delayed ones (animation frames, timers) one per 25 ms, at most 400, while
     * the app's threads work in real time.
     */
    private fun settle(app: Application) {
        val looper = shadowOf(Looper.getMainLooper())
        var delayed = 0
        var quiet = 0
        for (round in 1..4000) {
            val busy = !looper.isIdle
            looper.idle()
            if (shadowOf(app).peekNextStartedActivity() != null) return
            when {
                looper.nextScheduledTaskTime != Duration.ZERO && delayed < 400 -> { looper.runToNextTask(); delayed++; quiet = 0 }
                busy -> quiet = 0
                ++quiet == 480 -> return
            }
            Thread.sleep(25)
        }
    }

    private fun show(activity: Activity) {
        println("[start] activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        fun fragments(list: List<Fragment>, depth: Int) {
            for (f in list.filter { it.isAdded }) {
                println("[start] ${"  ".repeat(depth)}fragment: ${f.javaClass.name}")
                fragments(f.childFragmentManager.fragments, depth + 1)
            }
        }
        (activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager.fragments, 0) }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val windows = listOfNotNull(activity.window.decorView, dialog?.window?.decorView)
        windows.flatMap { texts(it) }.forEach { println("[start] text: $it") }

        val root = windows[0]
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            if (window !== root) canvas.drawColor(0x99000000.toInt()) // the dim behind a dialog
            canvas.save()
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: ${png.absolutePath}")
    }

    /** The texts shown in a view tree: TextViews (or their hints) and the texts of Compose screens. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.toString())
        view is RootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            node.children.flatMap { composeTexts(it) }
}
