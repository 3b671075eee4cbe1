// Stand-in for the app's outside HTTPS servers: one HTTPS server on 127.0.0.1:443 that hands each
// request to the stand-in registered for its Host header. The JVM reaches it through
// -Djdk.net.hosts.file=stubs/hosts and trusts it through the trust store that
// src/build/standin-cert.sh makes; tests and the README's start command start it.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInServers {
    /**
     * Robolectric loads this class once per sandbox, and a JVM may hold several sandboxes. The one
     * server of the JVM keeps its host table in the system properties (JDK types only), so each
     * sandbox registers into the same table; the last registration of a host serves it.
     */
    @Suppress("UNCHECKED_CAST")
    private val hosts: ConcurrentHashMap<String, HttpHandler> = synchronized(System.getProperties()) {
        System.getProperties().getOrPut("standin.hosts") {
            ConcurrentHashMap<String, HttpHandler>().also { start(it) }
        } as ConcurrentHashMap<String, HttpHandler>
    }

    /** Serves [host] with [handler] from now on. */
    fun register(host: String, handler: HttpHandler) {
        hosts[host] = handler
    }

    private fun start(hosts: ConcurrentHashMap<String, HttpHandler>) {
        val password = "standin".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(System.getProperty("standin.keystore", "target/standin/standin.p12"))).use { load(it, password) }
        }
        val context = SSLContext.getInstance("TLS")
        context.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers, null, null)
        HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 50).apply {
            httpsConfigurator = HttpsConfigurator(context)
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            createContext("/") { exchange -> dispatch(hosts, exchange) }
            start()
        }
    }

    private fun dispatch(hosts: Map<String, HttpHandler>, exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')
        val handler = hosts[host]
        try {
            if (handler == null) respond(exchange, 404, "no stand-in for $host") else handler.handle(exchange)
        } catch (e: Exception) {
            respond(exchange, 500, e.toString())
        } finally {
            exchange.close()
        }
    }

    /** The fields of a query string or a form body, decoded. */
    fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    fun respond(exchange: HttpExchange, status: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }
}
