package com.teldelor.move5.application.ui.webview

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.sun.net.httpserver.HttpServer
import com.teldelor.move.R
import com.teldelor.move5.application.ui.pdfviewer.PdfViewActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.app_support.JavaScriptInterface
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 63 and 64: the in-app web view shows a page with the JavaScript bridge; a PDF link goes to the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun stop() { AppHost.stopBackend() }
    }

    @Before
    fun online() = AppUnderTest.online()

    /** Opens a link in the app as RedirectManager does. */
    private fun open(url: String): WebViewActivity = AppHost.launch(
        Intent(AppHost.app, WebViewActivity::class.java).putExtras(WebViewFragmentArgs(url = url).toBundle())
    )

    @Test
    fun aPageLoadsInTheWebViewWithTheBridgeAttached() {
        val page = "http://127.0.0.1:8080/help/faq.html"
        val web = open(page).findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(page))
        assertTrue(shadowOf(web).getJavascriptInterface("javascript_obj") is JavaScriptInterface)
    }

    @Test
    fun aPdfLinkOpensThePdfViewerWhichDownloadsAndShowsTheFile() {
        val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF"
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/policy.pdf") { it.sendResponseHeaders(200, pdf.length.toLong()); it.responseBody.use { out -> out.write(pdf.toByteArray()) } }
            start()
        }
        try {
            val web = open("http://127.0.0.1:${files.address.port}/policy.pdf")
            assertTrue(web.isFinishing)
            val viewer = AppHost.nextStarted()!!
            assertEquals(PdfViewActivity::class.java.name, viewer.component!!.className)

            val activity: PdfViewActivity = AppHost.launch(viewer)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pdfView).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.rlPercentageProcess).visibility)
        } finally {
            files.stop(0)
        }
    }
}
