/*
 * Network tests against TestApp's local tunnelling proxy. The launcher must wait for the answer to
 * /look/for, and an event report must be posted off the main thread. An uncaught exception on
 * another thread must stay off standard error, and HttpFetcher must hand the response to its
 * callback as served.
 */
package torrotra

import cache.HttpFetcher
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import poker.ui.LauncherFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.PrintStream
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @Test
    fun gateShowsLauncherOnlyAfterTheAnswer() {
        val answered = CountDownLatch(1)
        val server = TestApp.servers { request ->
            if (request.path == "/look/for") answered.await(10, TimeUnit.SECONDS)
            MockResponse().setBody("ok")
        }
        val activity = Robolectric.buildActivity(WS::class.java).setup().get()
        // For 300 ms of looper idling no fragment may show, because the answer is still held.
        val until = System.currentTimeMillis() + 300
        TestApp.idleUntil { System.currentTimeMillis() > until }
        assertNull(TestApp.shown(activity))
        answered.countDown()
        TestApp.idleUntil { TestApp.shown(activity) is LauncherFragment }
        // Up to four requests are taken, waiting five seconds for each, and mapNotNull drops the
        // waits that time out. One of them must be a GET of /look/for for the expected host.
        val requests = (1..4).mapNotNull { server.takeRequest(5, TimeUnit.SECONDS) }
        assertTrue(requests.any { it.method == "GET" && it.path == "/look/for" && it.getHeader("Host") == "open.service.example" })
    }

    @Test
    fun eventReportPostsOffTheMainThread() {
        val setupReturned = CountDownLatch(1)
        val report = CompletableFuture<String>()
        TestApp.servers { request ->
            if (request.method == "POST") {
                // Held until setup() has returned: a report on the main thread would wait in vain.
                report.complete("${request.path} ${request.getHeader("Host")} ${setupReturned.await(10, TimeUnit.SECONDS)}")
            }
            MockResponse().setBody("ok")
        }
        Robolectric.buildActivity(WS::class.java).setup()
        setupReturned.countDown()
        // The trailing true is await's result: it returns false on timeout, so true means setup()
        // had returned before the report was answered.
        assertEquals("/look/if/0 events.example true", report.get(15, TimeUnit.SECONDS))
    }

    @Test
    fun crashOnAnotherThreadGoesToTheAppsHandler() {
        val err = ByteArrayOutputStream()
        val systemErr = System.err
        // Thread's default handling prints an uncaught exception's stack trace to System.err. Its
        // absence from the captured output shows another handler took it.
        System.setErr(PrintStream(err, true))
        try {
            val crashing = Thread { throw IllegalStateException("crash on purpose") }
            crashing.start()
            crashing.join()
        } finally {
            System.setErr(systemErr)
        }
        assertFalse(err.toString().contains("crash on purpose"))
        TestApp.offline()
        // The app still launches after the crash and finds LauncherFragment under its Launch tag.
        assertTrue(TestApp.launch().supportFragmentManager.findFragmentByTag("Launch") is LauncherFragment)
    }

    @Test
    fun fetchHandsOnTheResponse() {
        // An unusual status of 203 and a body the callback reads itself show the response arrives
        // as served.
        TestApp.servers { MockResponse().setResponseCode(203).setBody("cached") }
        val answer = CompletableFuture<String>()
        HttpFetcher().fetch(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                answer.completeExceptionally(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body and closes it.
                answer.complete("${response.code} ${response.body!!.string()}")
            }
        })
        assertEquals("203 cached", answer.get(10, TimeUnit.SECONDS))
    }
}
