/*
 * Checks how NetworkManager sends the token. A JDK HttpServer on a free local port records each
 * request's Authorization header and answers with a successful, empty nationality list. The test
 * points the API URL at it and makes one call with an empty token, then one with a token set. The
 * server is stopped and the token emptied after the test.
 */
package com.miralio.tourvisio.utils

import com.miralio.tourvisio.models.dto.request.EmptyRequest
import com.miralio.tourvisio.settings.TourVisioConstants
import com.miralio.tourvisio.settings.TourVisioSettings
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    private val headers = mutableListOf<List<String>?>()
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address when the
     * API URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            headers.add(exchange.requestHeaders["Authorization"])
            val body = """{"header":{"success":true,"messages":[]},"body":{"nationalities":[]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        TourVisioConstants.TOKEN = ""
    }

    @Test
    fun sendsTheBearerTokenOnlyOnceOneIsSet() {
        TourVisioSettings.API_URL = "http://127.0.0.1:${server.address.port}/"
        TourVisioConstants.TOKEN = ""
        val first = NetworkManager().getAPIService().getNationalities(EmptyRequest()).execute()
        TourVisioConstants.TOKEN = "abc"
        NetworkManager().getAPIService().getNationalities(EmptyRequest()).execute()

        assertEquals(true, first.body()?.header?.success)
        // requestHeaders gives null for a header that was not sent. So the first call, made with
        // an empty token, is expected to send no Authorization header, and the second to send
        // Bearer abc.
        assertEquals(listOf(null, listOf("Bearer abc")), headers)
    }
}
