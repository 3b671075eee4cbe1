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
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInServers {
    private val hosts = ConcurrentHashMap<String, HttpHandler>()
    private var server: HttpsServer? = null

    /** Serves [host] with [handler] from now on, starting the server if it isn't running. */
    @Synchronized
    fun register(host: String, handler: HttpHandler) {
        hosts[host] = handler
        if (server == null) start()
    }

    private fun start() {
        val password = "standin".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(System.getProperty("standin.keystore", "target/standin/standin.p12"))).use { load(it, password) }
        }
        val context = SSLContext.getInstance("TLS")
        context.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers, null, null)
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 50).apply {
            httpsConfigurator = HttpsConfigurator(context)
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            createContext("/") { exchange -> dispatch(exchange) }
            start()
        }
    }

    private fun dispatch(exchange: HttpExchange) {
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

    fun respond(exchange: HttpExchange, status: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }
}
