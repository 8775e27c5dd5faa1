/*
 * Robolectric tests of library-level classes: WwwAuthenticateChallenge reading WWW-Authenticate
 * values from an HttpReply, the data-binding mapper holding only the base adapters, and three
 * probe classes. The probes' clock, failure, print and date methods are checked only through what
 * they print, throw or return.
 */
package library

import auth.challenge.HeaderKey
import auth.challenge.HeaderPair
import auth.challenge.WwwAuthenticateChallenge
import com.beltetor.probe.ClockProbe
import com.beltetor.probe.FailureProbe
import com.beltetor.probe.NoiseProbe
import com.games.base.DataBinderMapperImpl
import header.HeaderValue
import http.HttpReply
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private fun header(name: String, value: String) = HeaderPair(HeaderKey(name), HeaderValue(value))

    /**
     * Swaps System.out for an autoflushing buffer and runs the call. The old stream is put back in
     * finally, so a throwing call cannot leave output redirected. The result is trimmed, so a
     * println's line break drops out.
     */
    private fun printed(call: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val systemOut = System.out
        System.setOut(PrintStream(out, true))
        try {
            call()
        } finally {
            System.setOut(systemOut)
        }
        return out.toString().trim()
    }

    @Test
    fun challengesAreTheWwwAuthenticateValuesInOrder() {
        // The last header name is lowercase and a Content-Type header sits between the two, so the
        // expected list checks case-blind matching, skipping and kept order at once.
        val reply = HttpReply(401,
            header("WWW-Authenticate", "Basic realm=\"a\""),
            header("Content-Type", "text/plain"),
            header("www-authenticate", "Bearer"))
        assertEquals(listOf("Basic realm=\"a\"", "Bearer"), WwwAuthenticateChallenge.INSTANCE.extractChallenges(reply).toList())
        // A reply without the header is expected to give an empty collection rather than null.
        assertTrue(WwwAuthenticateChallenge.INSTANCE.extractChallenges(HttpReply(401, header("Server", "x"))).isEmpty())
        assertEquals(401, WwwAuthenticateChallenge.INSTANCE.statusCode)
        assertEquals("WWW-Authenticate", WwwAuthenticateChallenge.INSTANCE.headerName)
    }

    @Test
    fun dataBinderMapperHasNoBindingsButTheBaseAdapters() {
        val mapper = DataBinderMapperImpl()
        val dependencies = mapper.collectDependencies()
        assertEquals(1, dependencies.size)
        assertTrue(dependencies[0] is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
        val view = View(RuntimeEnvironment.getApplication())
        assertNull(mapper.getDataBinder(null, view, 1))
        assertNull(mapper.getDataBinder(null, arrayOf(view), 1))
        assertNull(mapper.getDataBinder(null, emptyArray<View>(), 1))
        // The cast to Array<View>? selects the array overload, so both overloads meet a null-free
        // and a null input.
        assertNull(mapper.getDataBinder(null, null as Array<View>?, 1))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("_all", mapper.convertBrIdToString(0))
    }

    @Test
    fun logClockPrintsOneOfItsMessages() {
        val messages = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
        // Three bound method references. Any of the three messages is accepted, since the test
        // does not fix which one is printed.
        for (call in listOf(ClockProbe()::logClockState, FailureProbe()::logClockTick, NoiseProbe()::logClockAlpha)) {
            assertTrue(printed(call) in messages)
        }
    }

    @Test
    fun throwWrapsFailed() {
        for (call in listOf(ClockProbe()::throwWrappedFailure, FailureProbe()::throwLoggedFailure, NoiseProbe()::throwAlphaFailure)) {
            // runCatching turns the throw into a value. If nothing was thrown, thrown!! fails the
            // test.
            val thrown = runCatching(call).exceptionOrNull()
            // Comparing javaClass rather than using is means a subclass of RuntimeException or
            // Exception would fail.
            assertEquals(RuntimeException::class.java, thrown!!.javaClass)
            assertEquals(Exception::class.java, thrown.cause!!.javaClass)
            assertEquals("Failed", thrown.cause!!.message)
        }
    }

    @Test
    fun printSaysHello() {
        // The print methods get a null, a one-element and an empty array, and each must print
        // Hello whatever it is given.
        assertEquals("Hello", printed { ClockProbe.printHello(null) })
        assertEquals("Hello", printed { FailureProbe.printAlpha(arrayOf("x")) })
        assertEquals("Hello", printed { NoiseProbe.printOmega(emptyArray()) })
    }

    @Test
    fun getDateGivesAFreshDate() {
        val probe = ClockProbe()
        // The window runs from before the call to after it, so the date's time must fall inside
        // the call.
        val before = System.currentTimeMillis()
        val date = probe.getCurrentDate()
        assertTrue(date.time in before..System.currentTimeMillis())
        // Two calls must give distinct Date objects, not one shared instance.
        assertNotSame(date, probe.getCurrentDate())
    }
}
