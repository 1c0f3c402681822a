/*
 * Exercises the health-check service made by SwitchableApiGatewayRetrofitProvider against a local
 * JDK HttpServer. One path on that server answers 200 with a short body and another answers 503.
 * Each test gets a fresh server in setUp, and tearDown stops it. checkDomainHealth takes a full
 * URL and returns a single, which is read with blockingGet.
 */
package com.teldelor.newmove.tool.api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vital-check request the gateway switch makes against each configured domain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainHealthCheckTest {
    private lateinit var server: HttpServer
    private val base get() = "http://localhost:${server.address.port}"

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which base reads back from server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/up") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("ok".toByteArray()) } }
        // A response length of -1 sends no body, so the 503 reply is headers only.
        server.createContext("/down") { it.sendResponseHeaders(503, -1); it.close() }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aDomainIsHealthyOnlyWhenItsVitalCheckUrlAnswersWithSuccess() {
        val service = SwitchableApiGatewayRetrofitProvider().createHealthCheckService(2_000)

        val up = service.checkDomainHealth("$base/up").blockingGet()
        assertTrue(up.isSuccessful)
        assertEquals("ok", up.body()?.string())

        assertFalse(service.checkDomainHealth("$base/down").blockingGet().isSuccessful)
    }

    @Test
    fun anUnreachableDomainFailsTheCheckInsteadOfAnswering() {
        // The port is kept before the server stops, so the URL points at a port with no listener.
        val port = server.address.port
        server.stop(0)
        val result = runCatching {
            SwitchableApiGatewayRetrofitProvider().createHealthCheckService(500)
                .checkDomainHealth("http://localhost:$port/up").blockingGet()
        }
        // A refused connection comes out of blockingGet as an exception, caught by runCatching,
        // not as an unsuccessful response.
        assertTrue(result.isFailure)
    }
}
