/*
 * Connects to the support chat's private Pusher channel for the current uuid and turns its message
 * events into queued create operations and chat events. sendMessage and reconnect store the user
 * id and uuid and then build a new client, while connect rebuilds only when a uuid is already set.
 * Each build disconnects the previous client, subscribes to one event on the channel named from
 * the uuid, and restarts the batch timer, which is handed this handler. Connection state changes
 * go to getEvents; closed and system messages also go to messages.
 */
package ru.evlarex.domain.socket

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.evlarex.domain.feedback.AuthFeedbackPusherUseCase
import ru.evlarex.domain.feedback.BatchSocketMessagesUseCase
import ru.evlarex.domain.feedback.model.FeedbackMessageOperation
import ru.evlarex.domain.feedback.model.FeedbackMessageType
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import timber.log.Timber

/**
 * Socket of one support chat. Received messages are queued and written in batches every 2.5 s;
 * what happened in the chat is reported through [messages].
 */
class FeedbackChatSocketHandlerImpl(
    internal val scope: CoroutineScope,
    private val authUseCase: AuthFeedbackPusherUseCase,
    private val converter: SocketEventConverter,
    internal val batchUseCase: BatchSocketMessagesUseCase,
    private val config: SocketConfig,
) : FeedbackChatSocketHandler {

    /**
     * Blank until sendMessage or reconnect sets it; connect does nothing while it is blank.
     */
    internal var uuid: String = ""
    internal var userId: Int? = null
    internal val releasing = AtomicBoolean(false)
    /**
     * Concurrent queue, since socket callbacks add to it while other threads may read it.
     */
    internal val eventOperations = ConcurrentLinkedQueue<FeedbackMessageOperation>()
    /**
     * No replay, so a subscriber misses events emitted before it subscribed; tryEmit drops an
     * event when the 64 slots are full.
     */
    internal val chatEvents = MutableSharedFlow<SocketFeedbackChatEvent>(extraBufferCapacity = EVENTS_BUFFER)
    private val connectionStateChanges = MutableSharedFlow<ConnectionStateChange>(extraBufferCapacity = EVENTS_BUFFER)

    /**
     * Null after disconnect, and before the first build.
     */
    private var pusher: Pusher? = null
    private var timer: FeedbackChatSocketHandlerImplSetupTimerTimerClosure? = null

    override val messages: SharedFlow<SocketFeedbackChatEvent> = chatEvents.asSharedFlow()

    override fun getEvents(): SharedFlow<ConnectionStateChange> = connectionStateChanges.asSharedFlow()

    override fun connect() {
        // Without a uuid there is no channel name to subscribe to.
        if (uuid.isBlank()) return
        create()
    }

    override fun sendMessage(userId: Int?, uuid: String) {
        // Both values are stored before create so the channel name is built from the new uuid.
        this.userId = userId
        this.uuid = uuid
        create()
    }

    override fun reconnect(userId: Int?, uuid: String) {
        // Stops the old timer and client first, so nothing from the old channel keeps arriving
        // once the new uuid is set.
        disconnect()
        sendMessage(userId, uuid)
    }

    override fun disconnect() {
        // The queued operations are not cleared here; only the timer and the client are stopped.
        timer?.cancel()
        timer = null
        pusher?.disconnect()
        pusher = null
    }

    /**
     * Restarts the timer that writes the queued messages.
     */
    internal fun startTimer() {
        timer?.cancel()
        timer = FeedbackChatSocketHandlerImplSetupTimerTimerClosure(this).also { it.start() }
    }

    /**
     * Asks the server to authorize the channel; any failure becomes an
     * [AuthorizationFailureException], so the original cause is not passed on.
     */
    fun authorize(channelName: String, socketId: String): String {
        // This blocks the calling thread until the authorization finishes.
        val result = runBlocking { authUseCase(PusherAuthRequest(socketId, channelName)).first() }
        return result.getOrElse { throw AuthorizationFailureException() }
    }

    private fun create() {
        // Drops any earlier client so that two channels never feed the same queue.
        pusher?.disconnect()
        val options = PusherOptions()
            .setHost(config.socketUrl)
            .setWsPort(config.socketPath)
            .setWssPort(config.socketPath)
            .setUseTLS(config.isSecure)
            .setChannelAuthorizer(SocketChannelAuthorizer(0, this))
        val client = Pusher(SocketConfig.APP_KEY, options)
        // ConnectionState.ALL makes the listener receive every state change, which is forwarded to
        // getEvents.
        client.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                // tryEmit never suspends the socket callback; when the buffer is full the change
                // is dropped.
                connectionStateChanges.tryEmit(change)
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                Timber.e(e, "socket error $code: $message")
            }
        }, ConnectionState.ALL)
        // The channel name is the prefix followed by the uuid, and only EVENT_MESSAGE events are
        // bound on it.
        client.subscribePrivate(
            CHANNEL_PREFIX + uuid,
            object : PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent) {
                    // Events without data, or for which the converter gives null, are ignored.
                    val message = event.data?.let(converter::parseFeedbackMessage) ?: return
                    // Every parsed message is queued before any chat event goes out, CLOSED and
                    // SYSTEM included.
                    eventOperations.add(FeedbackMessageOperation.Create(message))
                    when (message.type) {
                        FeedbackMessageType.CLOSED -> chatEvents.tryEmit(SocketFeedbackChatEvent.ChatClosed)
                        FeedbackMessageType.SYSTEM -> chatEvents.tryEmit(SocketFeedbackChatEvent.System(message))
                        // A sent message is reported once the batch holding it is stored.
                        FeedbackMessageType.MESSAGE_SENT -> Unit
                    }
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    Timber.d("subscribed to $channelName")
                }

                // The failure is only logged; subscribers of messages hear nothing of it.
                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Timber.e(e, "socket authentication failed: $message")
                }
            },
            EVENT_MESSAGE,
        )
        // Stored only after connect and subscribe, then the timer is restarted so each client has
        // one timer.
        pusher = client
        startTimer()
    }

    private companion object {
        const val CHANNEL_PREFIX = "private-feedback.case."
        const val EVENT_MESSAGE = "feedback.message"
        const val EVENTS_BUFFER = 64
    }
}
