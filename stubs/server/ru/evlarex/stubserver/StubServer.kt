/*
 * Stand-in for the app's backend (the MOBILE_API REST service and the phone sign-in addresses of
 * AuthEndpointUrlProvider), which cannot be reached from here. A small HTTP server on 127.0.0.1
 * built on the JDK's com.sun.net.httpserver, answering from its own in-memory state (StubStore) in
 * the JSON shapes that the app's Retrofit interfaces and DTOs (ru.evlarex.data.net) read, inside
 * the ApiResponseDto envelope {"result": ...}; errors as ApiErrorResponseDto {"message", "errors"}.
 *
 * Addressing: every real base URL is served under its host name as the first path segment, so one
 * server stands for all of them:
 *   https://HOST/PATH  ->  http://127.0.0.1:PORT/HOST/PATH
 * e.g. https://rest.health-portal.example/api/v134/user -> http://127.0.0.1:PORT/rest.health-portal.example/api/v134/user
 * Paths without the host segment are also accepted where their prefix is unique (/api/v134/...,
 * /api/auth/android/...). Unknown paths get 404 with a JSON message.
 *
 * The other five base URLs are stood in by TelemedApi, PaymentsApi, FeedbackApi, SurveyApi and
 * HealthTrackerApi (same addressing), and the Pusher channel server of the chats by PusherStub, a
 * WebSocket server on 127.0.0.1 at PORT + 1 (see [StubServer.pusherPort]).
 *
 * Start: `java -cp <classes>:<gson jar>:<kotlin stdlib>:<Java-WebSocket jar>:<slf4j-api jar>
 * ru.evlarex.stubserver.StubServerKt [port]` or from a test: `val server = StubServer().start()`,
 * then `server.baseUrl`, `server.issuedCode(phone)`.
 */
package ru.evlarex.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** The hosts of the app's fixed base URLs and the path prefix each one serves. */
object StubHosts {
    const val MOBILE = "rest.health-portal.example"
    const val MOBILE_PREFIX = "api/v134"
    const val AUTH = "rest.clinicbooking.example"
    const val AUTH_PREFIX = "api/auth/android"
    const val TELEMED = "telemed-api.health-portal.example"
    const val PAYMENTS = "payments-api.health-portal.example"
    const val FEEDBACK = "feedback-api.health-portal.example"
    const val SURVEY = "survey-api.health-portal.example"
    const val HEALTH_TRACKER = "health-tracker.example"

    /** The path prefix of each of the other five base URLs. */
    val PREFIXES = mapOf(
        TELEMED to "v13/api-patient",
        PAYMENTS to "v8/api",
        FEEDBACK to "v1/api",
        SURVEY to "v1/api",
        HEALTH_TRACKER to "v1/api",
    )
}

/** One incoming call, already split: [path] is what follows the base URL ("user/appointments/5"). */
class StubRequest(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    /** "http://127.0.0.1:PORT" as the caller reached it; used for file links. */
    val origin: String,
) {
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun headerValues(name: String): List<String> =
        headers.entries.filter { it.key.equals(name, ignoreCase = true) }.flatMap { it.value }

    /** The bearer token that AuthInterceptor sends, or null. */
    val bearerToken: String?
        get() = header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qInt(name: String): Int? = q(name)?.toIntOrNull()
    fun qBool(name: String): Boolean = q(name).let { it == "1" || it == "true" }
    fun qList(name: String): List<String> = query[name].orEmpty() + query["$name[]"].orEmpty()

    val bodyText: String get() = String(body, StandardCharsets.UTF_8)

    /**
     * The request body as a JSON object. Retrofit's Gson converter sends JSON; form bodies
     * (@Field) are read into the same shape so handlers need not care.
     */
    val json: JsonObject by lazy {
        val text = bodyText.trim()
        when {
            text.startsWith("{") -> JsonParser.parseString(text).asJsonObject
            text.isEmpty() -> JsonObject()
            else -> JsonObject().apply {
                parseForm(text).forEach { (k, v) -> addProperty(k, v.firstOrNull()) }
            }
        }
    }

    fun str(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.let { element ->
        if (element.isJsonPrimitive) element.asString else element.toString()
    }?.takeIf { it.isNotEmpty() }

    fun int(name: String): Int? = str(name)?.toIntOrNull()

    /** Parts of a multipart/form-data body by name. */
    val parts: Map<String, Multipart.Part> by lazy { Multipart.parse(this) }
}

/** A reply: HTTP status and a JSON tree (maps, lists, numbers, strings), or raw bytes. */
class StubResponse(
    val status: Int,
    val json: Any?,
    val bytes: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8",
    /** Where a redirect (3xx) leads. */
    val location: String? = null,
) {
    companion object {
        /** 200 with the ApiResponseDto envelope. */
        fun ok(result: Any?) = StubResponse(200, mapOf("result" to result))
        /** 200 with an empty JSON object, for calls that read only the status. */
        fun empty() = StubResponse(200, emptyMap<String, Any>())
        fun error(status: Int, message: String, errors: Map<String, Any?>? = null) =
            StubResponse(status, linkedMapOf("message" to message, "errors" to errors))
        fun notFound(what: String) = error(404, "Не найдено: $what")
        fun unauthorized() = error(401, "Требуется вход")
        fun invalid(message: String, errors: Map<String, Any?>? = null) = error(422, message, errors)
    }
}

class StubServer(val store: StubStore = StubStore.seeded()) {

    private var server: HttpServer? = null
    private val mobile = MobileApi(store)

    /** The Pusher channel server of the chats; running while the server runs. */
    var pusher: PusherStub? = null
        private set
    val telemed = TelemedApi(store) { pusher }
    val payments = PaymentsApi(store)
    val feedback = FeedbackApi(store, { pusher }, telemed)
    val survey = SurveyApi(store, telemed)
    val healthTracker = HealthTrackerApi(store)
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** The port the server listens on; valid after [start]. */
    val port: Int get() = server?.address?.port ?: error("not started")

    /** "http://127.0.0.1:PORT/": replaces "https://" in every real base URL. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The port of the Pusher channel server: always the HTTP port + 1. */
    val pusherPort: Int get() = port + 1

    /**
     * Starts on 127.0.0.1 and [port] (0 picks a free one), with the Pusher channel server on the
     * next port; with [port] 0, tries free ports until both can be bound.
     */
    fun start(port: Int = 0): StubServer {
        var lastError: Exception? = null
        repeat(if (port == 0) 20 else 1) {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val channels = PusherStub((http.address.port + 1).coerceAtMost(65535))
            try {
                channels.startAndWait()
            } catch (e: Exception) {
                lastError = e
                http.stop(0)
                runCatching { channels.stop(0) }
                return@repeat
            }
            http.createContext("/") { exchange -> handle(exchange) }
            http.executor = Executors.newFixedThreadPool(4) { runnable ->
                Thread(runnable, "stub-server").apply { isDaemon = true }
            }
            http.start()
            server = http
            pusher = channels
            return this
        }
        throw IOException("no free port pair for the stub server and its Pusher stand-in", lastError)
    }

    fun stop() {
        server?.stop(0)
        server = null
        pusher?.stop(1000)
        pusher = null
    }

    /** The real URL [url] as served here: https://HOST/PATH -> http://127.0.0.1:PORT/HOST/PATH. */
    fun mapUrl(url: String): String = url.replaceFirst(Regex("^https?://"), baseUrl)

    // Test hooks: what a test may see or set that the real API never hands to the app.

    /** The sign-in code last issued to [phone] (digits only, as the app sends it). */
    fun issuedCode(phone: String): String? = store.issuedCode(phone)

    /** Marks the subscription of the user with [phone] paid (active) or not. */
    fun setSubscriptionPaid(phone: String, paid: Boolean) = payments.setSubscriptionPaid(phone, paid)

    /** Marks the payment transaction [uuid] paid: only then does the user's subscription change. */
    fun setTransactionPaid(uuid: String): Boolean = payments.setTransactionPaid(uuid)

    /** Marks the payment transaction [uuid] failed (canceled). */
    fun setTransactionCanceled(uuid: String): Boolean = payments.setTransactionCanceled(uuid)

    /** The payment transactions of the user with [phone], oldest first. */
    fun transactionsOf(phone: String): List<Transaction> = synchronized(store.lock) {
        val user = store.users.values.firstOrNull { it.phone == phone.filter(Char::isDigit) } ?: return emptyList()
        payments.transactions.values.filter { it.userId == user.id }
    }

    /** The telemed consultations of the user with [phone], oldest first. */
    fun conversationsOf(phone: String): List<Conversation> = synchronized(store.lock) {
        val user = store.users.values.firstOrNull { it.phone == phone.filter(Char::isDigit) } ?: return emptyList()
        telemed.conversations.values.filter { it.userId == user.id }
    }

    /** A message from the consultation's doctor, delivered on its Pusher channel; its event id. */
    fun operatorMessage(conversationUuid: String, text: String): Int? = telemed.operatorMessage(conversationUuid, text)

    /** The doctor writes a conclusion and closes the consultation. */
    fun finishConversation(conversationUuid: String): Boolean = telemed.finishConversation(conversationUuid)

    /** A reply of the support team in a support case, delivered on its Pusher channels. */
    fun supportMessage(caseUuid: String, text: String): Int? = feedback.supportMessage(caseUuid, text)

    /** Version codes below [criticalBelow] must update, below [majorBelow] are offered an update. */
    fun setRequiredVersion(criticalBelow: Int, majorBelow: Int = criticalBelow) =
        store.setRequiredVersion(criticalBelow, majorBelow)

    private fun handle(exchange: HttpExchange) {
        val response = try {
            dispatch(readRequest(exchange))
        } catch (e: Exception) {
            StubResponse.error(500, "Ошибка сервера-заглушки: ${e.javaClass.simpleName}: ${e.message}")
        }
        try {
            val bytes = response.bytes ?: gson.toJson(response.json).toByteArray(StandardCharsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", response.contentType)
            response.location?.let { exchange.responseHeaders.add("Location", it) }
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: IOException) {
            // The client went away; nothing to answer.
        } finally {
            exchange.close()
        }
    }

    private fun readRequest(exchange: HttpExchange): StubRequest {
        val uri = exchange.requestURI
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        return StubRequest(
            method = exchange.requestMethod.uppercase(),
            path = uri.rawPath.split('/').joinToString("/") { decode(it) },
            query = parseForm(uri.rawQuery.orEmpty()),
            headers = exchange.requestHeaders.toMap(),
            body = exchange.requestBody.use { it.readBytes() },
            origin = "http://$host",
        )
    }

    /** Finds the base URL a path belongs to and hands the rest to its handler. */
    private fun dispatch(request: StubRequest): StubResponse {
        val segments = request.segments
        val whole = "${request.method} /${segments.joinToString("/")}"
        if (segments.isEmpty()) return StubResponse.notFound(whole)
        val host = segments.first()
        val rest = if ('.' in host) segments.drop(1) else segments
        val local = rest.joinToString("/")
        val prefix = StubHosts.PREFIXES[host]
        return when {
            host == "files" -> mobile.downloadFile(segments.getOrNull(1).orEmpty())
            host == "pay" -> payments.paymentPage(segments.getOrNull(1).orEmpty(), request.origin, segments.getOrNull(2) == "result")
            host == "pages" -> plainPage(segments.drop(1).joinToString("/"))
            host == "images" -> plainImage()
            host == "pusher" -> StubResponse(200, mapOf("host" to "127.0.0.1", "port" to pusherPort, "secure" to false, "key" to PusherStub.APP_KEY))
            prefix != null && !local.startsWith("$prefix/") -> StubResponse.notFound(whole)
            prefix != null -> {
                val inner = request.sub(local.removePrefix("$prefix/"))
                when (host) {
                    StubHosts.TELEMED -> telemed.handle(inner)
                    StubHosts.PAYMENTS -> payments.handle(inner)
                    StubHosts.FEEDBACK -> feedback.handle(inner)
                    StubHosts.SURVEY -> survey.handle(inner)
                    else -> healthTracker.handle(inner)
                }
            }
            (host == StubHosts.AUTH || '.' !in host) && local.startsWith(StubHosts.AUTH_PREFIX + "/") ->
                mobile.handle(request.sub("auth/android/" + local.removePrefix(StubHosts.AUTH_PREFIX + "/")))
            (host == StubHosts.MOBILE || '.' !in host) && local.startsWith(StubHosts.MOBILE_PREFIX + "/") ->
                mobile.handle(request.sub(local.removePrefix(StubHosts.MOBILE_PREFIX + "/")))
            else -> StubResponse.notFound(whole)
        }
    }

    private fun StubRequest.sub(path: String) = StubRequest(method, path, query, headers, body, origin)

    /** The image of every /images address that answers give (stories and their previews): a small plain grey PNG. */
    private fun plainImage(): StubResponse {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 8, 8, IntArray(64) { 0x9E9E9E }, 0, 8) }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return StubResponse(200, null, bytes = bytes, contentType = "image/png")
    }

    /** Plain pages that answers link to (documents to agree to). */
    private fun plainPage(name: String): StubResponse {
        val html = "<!DOCTYPE html><html lang=\"ru\"><head><meta charset=\"utf-8\"><title>Документ</title></head>" +
            "<body><h1>Документ</h1><p>Текст документа «$name».</p></body></html>"
        return StubResponse(200, null, bytes = html.toByteArray(StandardCharsets.UTF_8), contentType = "text/html; charset=utf-8")
    }
}

internal fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)

/** Parses "a=1&b[]=2&b[]=3" into names with their values, in order. */
internal fun parseForm(text: String): Map<String, List<String>> {
    val out = LinkedHashMap<String, MutableList<String>>()
    text.split('&').filter { it.isNotEmpty() }.forEach { pair ->
        val name = URLDecoder.decode(pair.substringBefore('='), StandardCharsets.UTF_8)
        val value = if ('=' in pair) URLDecoder.decode(pair.substringAfter('='), StandardCharsets.UTF_8) else ""
        out.getOrPut(name) { mutableListOf() }.add(value)
    }
    return out
}

/** Reads a multipart/form-data body (file uploads) into named parts. */
object Multipart {
    class Part(val name: String, val fileName: String?, val contentType: String?, val data: ByteArray) {
        val text: String get() = String(data, StandardCharsets.UTF_8)
    }

    fun parse(request: StubRequest): Map<String, Part> {
        val boundary = request.headerValues("Content-Type")
            .flatMap { it.split(';') }
            .map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"')
            ?: return emptyMap()
        // ISO-8859-1 maps every byte to one char, so offsets in the string are offsets in the bytes.
        val raw = String(request.body, StandardCharsets.ISO_8859_1)
        val out = LinkedHashMap<String, Part>()
        raw.split("--$boundary").forEach { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@forEach
            val headerText = chunk.substring(0, headerEnd)
            var content = chunk.substring(headerEnd + 4)
            if (content.endsWith("\r\n")) content = content.dropLast(2)
            val disposition = headerText.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@forEach
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val type = headerText.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            out[name] = Part(
                name = name,
                fileName = fileName?.let { String(it.toByteArray(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) },
                contentType = type,
                data = content.toByteArray(StandardCharsets.ISO_8859_1),
            )
        }
        return out
    }
}

internal fun JsonElement?.asStringOrNull(): String? =
    this?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

/** Runs the server until the process is stopped: `StubServerKt [port]`. */
fun main(args: Array<String>) {
    val server = StubServer().start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("stub server listening on ${server.baseUrl}")
    println("mobile API: ${server.mapUrl("https://${StubHosts.MOBILE}/${StubHosts.MOBILE_PREFIX}/")}")
    StubHosts.PREFIXES.forEach { (host, prefix) -> println("$host: ${server.mapUrl("https://$host/$prefix/")}") }
    println("pusher: ws://127.0.0.1:${server.pusherPort}/app/${PusherStub.APP_KEY}")
    Thread.currentThread().join()
}
