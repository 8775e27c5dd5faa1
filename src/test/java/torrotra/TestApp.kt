package torrotra

import android.os.Looper
import androidx.fragment.app.Fragment
import com.hdguingoeiwnux.jsodfnewofnew.R
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore

/**
 * Stands in for the app's servers: a local HTTPS tunnelling proxy, reached through the default
 * ProxySelector, whose certificate for the app's host names the JVM's trust store holds.
 */
object TestApp {
    private val certificate: HeldCertificate by lazy {
        val held = HeldCertificate.Builder()
            .addSubjectAlternativeName("open.service.example")
            .addSubjectAlternativeName("events.example")
            .build()
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("app-servers", held.certificate)
        val file = File.createTempFile("truststore", ".p12")
        file.deleteOnExit()
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        held
    }

    /** Starts the proxy; each tunnelled request gets what [answer] gives. */
    fun servers(answer: (RecordedRequest) -> MockResponse = { MockResponse().setBody("ok") }): MockWebServer {
        val server = MockWebServer()
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "CONNECT") MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                else answer(request)
        }
        server.start()
        val address = InetSocketAddress(server.hostName, server.port)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, address))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: java.io.IOException) {}
        })
        return server
    }

    /** A closed server: every request of the app fails at once. */
    fun offline() = servers().also { it.shutdown() }

    /** Runs the main looper until [done] holds, ten seconds at most. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done())
    }

    /** Starts WS as the launcher does and waits for its fragment. */
    fun launch(): WS {
        val activity = Robolectric.buildActivity(WS::class.java).setup().get()
        idleUntil { shown(activity) != null }
        return activity
    }

    fun shown(activity: WS): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fl_container)
}
