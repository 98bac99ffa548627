/*
 * Stand-in for the Pusher channel server that the app's chat sockets (com.pusher:pusher-java-client
 * 2.4.4, protocol 7) connect to: a WebSocket server on 127.0.0.1 built on Java-WebSocket's
 * WebSocketServer. It speaks what the client needs: pusher:connection_established with a socket id,
 * pusher:subscribe / pusher_internal:subscription_succeeded (private and presence channels only with
 * the auth signature that the backend's broadcasting/auth handed out for this socket id and channel),
 * pusher:unsubscribe, pusher:ping / pusher:pong, client-* events passed on to the other subscribers of
 * a private channel, and server events that the HTTP stand-in triggers on a channel (a chat message
 * posted over HTTP is delivered to every subscriber of its conversation channel).
 *
 * The client reaches it at ws://127.0.0.1:PORT/app/{key}?protocol=7... with any app key:
 * PusherOptions().setHost("127.0.0.1").setWsPort(PORT).setUseTLS(false).
 */
package ru.evlarex.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The channels and events the stand-in triggers (the app's socket handlers subscribe to these). */
object PusherChannels {
    /** Telemed chat of one conversation. */
    fun conversation(uuid: String) = "private-conversation.$uuid"
    /** Per-user channel of the main socket (unread counters). */
    fun user(userId: Int) = "private-user.$userId"
    /** Support chat of one feedback case. */
    fun feedbackCase(uuid: String) = "private-feedback.case.$uuid"
    /** All support chat messages of one user. */
    fun feedbackUser(userId: Int) = "private-feedback.user.$userId"

    /** A conversation event (ConversationEventDto): message_sent, opened, closed, operator_joined... */
    const val CONVERSATION_EVENT = "conversation.event"
    /** A message edited: ConversationEventDto with "edited": true. */
    const val CONVERSATION_EVENT_UPDATED = "conversation.event.updated"
    /** A message deleted: {"id": eventId}. */
    const val CONVERSATION_EVENT_DELETED = "conversation.event.deleted"
    /** Unread counter of the user: {"count": n} (UnreadMessagesCountDto). */
    const val UNREAD_COUNT = "unread.count"
    /** A support chat message (FeedbackMessageDto). */
    const val FEEDBACK_MESSAGE = "feedback.message"
}

class PusherStub(port: Int, private val secret: String = "stub-pusher-secret") :
    WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {

    private val gson = Gson()
    private val socketIds = ConcurrentHashMap<WebSocket, String>()
    private val channels = ConcurrentHashMap<String, MutableSet<WebSocket>>()
    private val counter = AtomicInteger(1000)
    private val started = CountDownLatch(1)
    @Volatile private var failure: Exception? = null

    /** Every event triggered by the server or a client, for assertions: (channel, event, data). */
    val delivered: MutableList<Triple<String, String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        isReuseAddr = true
        connectionLostTimeout = 0
    }

    /** Starts and waits until the port is bound; throws if it could not be. */
    fun startAndWait(): PusherStub {
        // Threads inherit the daemon flag of the thread that starts them: started from a daemon
        // thread, the server's threads never keep a test's JVM alive.
        Thread { start() }.apply { isDaemon = true; start(); join() }
        if (!started.await(10, TimeUnit.SECONDS)) error("pusher stand-in did not start")
        failure?.let { throw it }
        return this
    }

    /** The auth string for [socketId] on [channel], as broadcasting/auth answers it ("key:signature"). */
    fun authorize(socketId: String, channel: String, channelData: String? = null): String {
        val text = if (channelData != null) "$socketId:$channel:$channelData" else "$socketId:$channel"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "$APP_KEY:" + mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Sends [event] with [data] (any JSON tree; sent as a JSON string) to every subscriber of [channel]. */
    fun trigger(channel: String, event: String, data: Any?) {
        val text = if (data is String) data else gson.toJson(data)
        delivered += Triple(channel, event, text)
        val message = gson.toJson(mapOf("event" to event, "channel" to channel, "data" to text))
        channels[channel]?.toList()?.forEach { if (it.isOpen) it.send(message) }
    }

    /** Channels with at least one subscriber. */
    fun subscribedChannels(): Set<String> = channels.filterValues { it.isNotEmpty() }.keys

    override fun onStart() {
        started.countDown()
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val socketId = "${counter.incrementAndGet()}.${(100000..999999).random()}"
        socketIds[conn] = socketId
        send(conn, "pusher:connection_established", null, gson.toJson(mapOf("socket_id" to socketId, "activity_timeout" to 120)))
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        socketIds.remove(conn)
        channels.values.forEach { it.remove(conn) }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return
        val event = json.get("event")?.asStringOrNull() ?: return
        val data = dataOf(json.get("data"))
        when {
            event == "pusher:ping" -> send(conn, "pusher:pong", null, "{}")
            event == "pusher:subscribe" -> subscribe(conn, data)
            event == "pusher:unsubscribe" -> data.get("channel")?.asStringOrNull()?.let { channels[it]?.remove(conn) }
            event.startsWith("client-") -> clientEvent(conn, event, json)
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) {
            // The server socket itself failed (port taken): report it to startAndWait.
            failure = ex
            started.countDown()
        }
    }

    private fun subscribe(conn: WebSocket, data: JsonObject) {
        val channel = data.get("channel")?.asStringOrNull() ?: return
        val socketId = socketIds[conn] ?: return
        if (channel.startsWith("private-") || channel.startsWith("presence-")) {
            val channelData = data.get("channel_data")?.asStringOrNull()
            val auth = data.get("auth")?.asStringOrNull()
            if (auth == null || auth.substringAfter(':') != authorize(socketId, channel, channelData).substringAfter(':')) {
                send(conn, "pusher:subscription_error", channel, gson.toJson(mapOf("type" to "AuthError", "error" to "Invalid signature", "status" to 401)))
                return
            }
        }
        channels.getOrPut(channel) { ConcurrentHashMap.newKeySet() }.add(conn)
        val succeeded = if (channel.startsWith("presence-")) {
            val userId = data.get("channel_data")?.asStringOrNull()
                ?.let { runCatching { JsonParser.parseString(it).asJsonObject.get("user_id")?.asStringOrNull() }.getOrNull() } ?: socketId
            gson.toJson(mapOf("presence" to mapOf("ids" to listOf(userId), "hash" to mapOf(userId to emptyMap<String, Any>()), "count" to 1)))
        } else "{}"
        send(conn, "pusher_internal:subscription_succeeded", channel, succeeded)
    }

    /** Client events go to the other subscribers of the private channel they were sent on. */
    private fun clientEvent(conn: WebSocket, event: String, json: JsonObject) {
        val channel = json.get("channel")?.asStringOrNull() ?: return
        val members = channels[channel] ?: return
        if (conn !in members || !(channel.startsWith("private-") || channel.startsWith("presence-"))) return
        val text = json.get("data").let { if (it == null || it.isJsonNull) "{}" else if (it.isJsonPrimitive) it.asString else it.toString() }
        delivered += Triple(channel, event, text)
        val message = gson.toJson(mapOf("event" to event, "channel" to channel, "data" to text))
        members.filter { it !== conn && it.isOpen }.forEach { it.send(message) }
    }

    /** "data" may come as an object or as a JSON string holding one. */
    private fun dataOf(element: JsonElement?): JsonObject = when {
        element == null || element.isJsonNull -> JsonObject()
        element.isJsonObject -> element.asJsonObject
        element.isJsonPrimitive -> runCatching { JsonParser.parseString(element.asString).asJsonObject }.getOrElse { JsonObject() }
        else -> JsonObject()
    }

    private fun send(conn: WebSocket, event: String, channel: String?, data: String) {
        val message = linkedMapOf<String, Any>("event" to event)
        channel?.let { message["channel"] = it }
        message["data"] = data
        if (conn.isOpen) conn.send(gson.toJson(message))
    }

    companion object {
        /** The key part of the auth strings; the client may connect with any app key. */
        const val APP_KEY = "stub-key"
    }
}
