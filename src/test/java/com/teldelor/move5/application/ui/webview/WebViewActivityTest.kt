package com.teldelor.move5.application.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.github.barteksc.pdfviewer.PDFView
import com.sun.net.httpserver.HttpServer
import com.teldelor.move.R
import com.teldelor.move5.application.ui.pdfviewer.PdfViewActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.app_support.JavaScriptInterface
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The in-app web view shows the help centre's FAQ page with the JavaScript bridge; a PDF link goes to the PDF viewer. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun start() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun stop() { AppHost.stopBackend() }
    }

    @Before
    fun online() = AppUnderTest.online()

    /** Opens a link in the app as RedirectManager does. */
    private fun open(url: String): WebViewActivity = AppHost.launch(
        Intent(AppHost.app, WebViewActivity::class.java).putExtras(WebViewFragmentArgs(url = url).toBundle())
    )

    /** Help centre: the FAQ card opens the stand-in's FAQ page, whose feedback goes through the bridge to the backend. */
    @Test
    fun theHelpCentresFaqPageSendsItsFeedbackThroughTheBridge() {
        // Signs in, switches to the settings tab and taps the help centre row. The screen that row
        // starts is then launched, and its FAQ card is found by its translated title, so the test
        // follows the configuration's text rather than a fixed string.
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        AppHost.tapSettingsRow(AppHost.tabFragment(main), "view_item_help_center")
        val helpCentre: FragmentActivity = AppHost.launch(AppHost.nextStarted()!!)
        AppUnderTest.click(helpCentre, LocalizationKey.HelpCentreFAQCardTitle.translateOrEmpty())

        val web = AppHost.launch<WebViewActivity>(AppHost.nextStarted()!!).findViewById<WebView>(R.id.webview)
        val page = shadowOf(web).lastLoadedUrl
        // The loaded URL is also the assertion's message, so a mismatch shows what was actually
        // loaded.
        assertTrue(page, page.startsWith("${backend.url()}/faq/help-centre"))
        // Fetches the same page directly over HTTP to check that its buttons call the bridge
        // method, which the test then calls by hand.
        assertTrue(URL(page).readText().contains("window.teldelorMove.submitCustomerFeedback(")) // the page's feedback buttons
        // What a button sends; the bridge answers only pages on the configuration's jsBridgeWhitelist.
        (shadowOf(web).getJavascriptInterface("javascript_obj") as JavaScriptInterface).submitCustomerFeedback(
            """{"callbackFunctionName":"feedbackDone","category":"Steps","question":"How do I sync my steps?","feedbackSummary":"Yes","feedbackDetails":""}""")
        // Waits until the bridge evaluates the callback named in the request, with
        // "submitCustomerFeedback" and true as its first arguments.
        AppUnderTest.waitFor { shadowOf(web).lastEvaluatedJavascript?.takeIf { it.startsWith("javascript:feedbackDone('submitCustomerFeedback', true") } }
    }

    /** A page's link to a two-page PDF (a red and a blue page, 200 x 100 pt) opens the viewer, which draws the file's pages. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPdfLinkOnAPageOpensThePdfViewerWhichDrawsTheFilesPages() {
        // Builds the PDF in memory with PdfBox. Each colour gets a 200 x 100 pt page filled edge
        // to edge, so any pixel inside a drawn page has that page's colour.
        val pdf = ByteArrayOutputStream().also { out ->
            PDDocument().use { doc ->
                listOf(intArrayOf(255, 0, 0), intArrayOf(0, 0, 255)).forEach { (r, g, b) ->
                    val page = PDPage(PDRectangle(200f, 100f)).also { doc.addPage(it) }
                    PDPageContentStream(doc, page).use { it.setNonStrokingColor(r, g, b); it.addRect(0f, 0f, 200f, 100f); it.fill() }
                }
                doc.save(out)
            }
        }.toByteArray()
        // Port 0 lets the OS choose a free port, which is read back below from files.address. A
        // backlog of 0 leaves the queue length to the system default.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The exact byte count is sent as the content length before the body is written.
            createContext("/policy.pdf") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { out -> out.write(pdf) } }
            start()
        }
        try {
            val pdfUrl = "http://127.0.0.1:${files.address.port}/policy.pdf"
            val web = open("http://127.0.0.1:${files.address.port}/policy.html").findViewById<WebView>(R.id.webview)
            // Calling the client's shouldOverrideUrlLoading stands in for the tap. True means the
            // app handles the URL itself instead of letting the web view load it.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, pdfUrl)) // the member taps the page's link
            AppHost.settle()
            val viewer = AppHost.nextStarted()!!
            assertEquals(PdfViewActivity::class.java.name, viewer.component!!.className)

            val activity: PdfViewActivity = AppHost.launch(viewer)
            val pdfView = activity.findViewById<PDFView>(R.id.pdfView)
            // Once the file has loaded, the progress overlay must be gone.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.rlPercentageProcess).visibility)
            assertEquals(2, pdfView.pageCount)
            val shown = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888).also { pdfView.draw(Canvas(it)) }
            // Pages are twice as wide as tall, so at the view's full width each is width/2 high.
            // For a 400 px wide view: pageHeight is 200, red is sampled at (200, 100), and blue at
            // (200, 308), in the middle of the second page shifted down 8 px.
            val pageHeight = pdfView.width / 2
            assertEquals(Color.RED, shown.getPixel(pdfView.width / 2, pageHeight / 2))
            assertEquals(Color.BLUE, shown.getPixel(pdfView.width / 2, pageHeight + pageHeight / 2 + 8))
        } finally {
            files.stop(0)
        }
    }

    /** A PDF link the server answers with 404: the viewer shows its error dialog, not a file made of the error page. */
    @Test
    fun aPdfLinkTheServerDoesNotFindShowsTheViewersErrorDialog() {
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The content length of 9 matches the nine bytes of "not found".
            createContext("/gone.pdf") { it.sendResponseHeaders(404, 9); it.responseBody.use { out -> out.write("not found".toByteArray()) } }
            start()
        }
        try {
            val web = open("http://127.0.0.1:${files.address.port}/policy.html").findViewById<WebView>(R.id.webview)
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://127.0.0.1:${files.address.port}/gone.pdf"))
            AppHost.settle()
            val activity: PdfViewActivity = AppHost.launch(AppHost.nextStarted()!!)
            // Waits until a dialog has been created and is showing; the progress overlay is then
            // expected to still be visible, since no file was loaded.
            AppUnderTest.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlPercentageProcess).visibility)
        } finally {
            files.stop(0)
        }
    }
}
