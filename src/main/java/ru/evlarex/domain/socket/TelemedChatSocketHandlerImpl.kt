package ru.evlarex.domain.socket

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.BatchSocketEventsUseCase
import ru.evlarex.domain.telemed.model.ConversationEventOperation
import ru.evlarex.domain.telemed.model.ConversationEventType
import ru.evlarex.domain.telemed.model.ConversationPatient
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import timber.log.Timber

/**
 * Socket of one telemed conversation. Events that change the stored chat are queued and written
 * in batches every 2.5 s; what happened in the chat is reported through [events].
 */
class TelemedChatSocketHandlerImpl(
    internal val scope: CoroutineScope,
    private val authUseCase: AuthTelemedPusherUseCase,
    internal val converter: SocketEventConverter,
    internal val batchSender: BatchSocketEventsUseCase,
    private val config: SocketConfig,
) : TelemedChatSocketHandler {

    internal var conversationId: String? = null
    internal var userId: Int? = null
    internal val isFlushing = AtomicBoolean(false)
    internal val operationQueue = ConcurrentLinkedQueue<ConversationEventOperation>()
    internal val messageSentEvents = MutableSharedFlow<SocketTelemedChatEvent>(extraBufferCapacity = EVENTS_BUFFER)
    internal val typingEvents = MutableSharedFlow<SocketClientEvent>(extraBufferCapacity = EVENTS_BUFFER)
    private val connectionStateChanges = MutableSharedFlow<ConnectionStateChange>(extraBufferCapacity = EVENTS_BUFFER)

    private var pusher: Pusher? = null
    private var channel: PrivateChannel? = null
    private var timer: TelemedChatSocketHandlerImplSetupTimerTimerClosure? = null

    override val events: SharedFlow<SocketTelemedChatEvent> = messageSentEvents.asSharedFlow()
    override val clientEvents: SharedFlow<SocketClientEvent> = typingEvents.asSharedFlow()
    override val connectionStates: SharedFlow<ConnectionStateChange> = connectionStateChanges.asSharedFlow()

    override fun connect(conversationId: String, userId: Int?) {
        disconnect()
        this.conversationId = conversationId
        this.userId = userId
        val options = PusherOptions()
            .setHost(config.socketUrl)
            .setWsPort(config.socketPath)
            .setWssPort(config.socketPath)
            .setUseTLS(config.isSecure)
            .setChannelAuthorizer(SocketChannelAuthorizer(2, this))
        val client = Pusher(SocketConfig.APP_KEY, options)
        client.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                connectionStateChanges.tryEmit(change)
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                Timber.e(e, "socket error $code: $message")
            }
        }, ConnectionState.ALL)
        channel = client.subscribePrivate(
            CHANNEL_PREFIX + conversationId,
            object : PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent) {
                    processEvent(event.eventName, event.data)
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    Timber.d("subscribed to $channelName")
                }

                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Timber.e(e, "socket authentication failed: $message")
                }
            },
            EVENT_CREATED,
            EVENT_UPDATED,
            EVENT_DELETED,
            EVENT_TYPING,
        )
        pusher = client
        drainOperationQueue()
    }

    override fun sendTyping(patient: ConversationPatient?) {
        val id = userId ?: return
        val current = channel?.takeIf { it.isSubscribed } ?: return
        current.trigger(EVENT_TYPING, converter.formatPatientEvent(id, patient))
    }

    override fun disconnect() {
        timer?.cancel()
        timer = null
        pusher?.disconnect()
        pusher = null
        channel = null
    }

    /**
     * Restarts the timer that writes the queued operations.
     */
    internal fun drainOperationQueue() {
        timer?.cancel()
        timer = TelemedChatSocketHandlerImplSetupTimerTimerClosure(this).also { it.start() }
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

    private fun processEvent(name: String?, data: String?) {
        when (name) {
            EVENT_TYPING -> scope.launch { TelemedChatSocketHandlerImplProcessEventClosure4(this@TelemedChatSocketHandlerImpl, data).invoke(this) }
            EVENT_CREATED -> {
                val event = data?.let(converter::parseConversationEvent) ?: return
                operationQueue.add(ConversationEventOperation.Create(event))
                val chatEvent = when (event.type) {
                    ConversationEventType.OPENED -> SocketTelemedChatEvent.ChatOpened
                    ConversationEventType.CLOSED -> SocketTelemedChatEvent.ChatClosed
                    ConversationEventType.OPERATOR_JOINED -> SocketTelemedChatEvent.OperatorJoined(event.author)
                    ConversationEventType.OPERATOR_LEFT,
                    ConversationEventType.ASSIGNEE_OPERATOR_LEFT -> SocketTelemedChatEvent.OperatorLeft(event.author)
                    ConversationEventType.SYSTEM -> SocketTelemedChatEvent.System(event)
                    // A sent message is reported once the batch holding it is stored.
                    ConversationEventType.MESSAGE_SENT -> null
                }
                chatEvent?.let(messageSentEvents::tryEmit)
            }
            EVENT_UPDATED -> {
                val event = data?.let(converter::parseConversationEvent) ?: return
                operationQueue.add(ConversationEventOperation.Update(event))
            }
            EVENT_DELETED -> {
                val event = data?.let(converter::parseConversationEvent) ?: return
                operationQueue.add(ConversationEventOperation.Delete(event))
                messageSentEvents.tryEmit(SocketTelemedChatEvent.EventDeleted(event.id))
            }
        }
    }

    private companion object {
        const val CHANNEL_PREFIX = "private-conversation."
        const val EVENT_CREATED = "conversation.event"
        const val EVENT_UPDATED = "conversation.event.updated"
        const val EVENT_DELETED = "conversation.event.deleted"
        const val EVENT_TYPING = "client-typing"
        const val EVENTS_BUFFER = 64
    }
}
