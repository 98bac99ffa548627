package ru.evlarex.domain.socket

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.evlarex.domain.telemed.AuthTelemedPusherUseCase
import ru.evlarex.domain.telemed.TriggerUnreadMessagesUseCase
import ru.evlarex.domain.telemed.model.PusherAuthRequest
import ru.evlarex.domain.user.GetUserCachedUseCase
import timber.log.Timber

/**
 * Socket of the signed-in user: reports each change of the unread messages count and asks for
 * the count to be loaded again.
 */
class MainSocketHandlerImpl(
    private val scope: CoroutineScope,
    private val authUseCase: AuthTelemedPusherUseCase,
    private val converter: SocketEventConverter,
    private val config: SocketConfig,
    private val getUserCachedUseCase: GetUserCachedUseCase,
    private val triggerUnreadMessagesUseCase: TriggerUnreadMessagesUseCase,
) : MainSocketHandler {

    private val messages = MutableSharedFlow<Unit>(extraBufferCapacity = EVENTS_BUFFER)
    private var pusher: Pusher? = null
    private var connectJob: Job? = null

    override fun observeMessages(): Flow<Unit> = messages.asSharedFlow()

    override fun connect() {
        disconnect()
        connectJob = scope.launch {
            val user = getUserCachedUseCase(Unit).first().getOrNull() ?: return@launch
            initSocket(user.id)
        }
    }

    override fun disconnect() {
        connectJob?.cancel()
        connectJob = null
        pusher?.disconnect()
        pusher = null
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

    private fun initSocket(userId: Int) {
        val options = PusherOptions()
            .setHost(config.socketUrl)
            .setWsPort(config.socketPath)
            .setWssPort(config.socketPath)
            .setUseTLS(config.isSecure)
            .setChannelAuthorizer(SocketChannelAuthorizer(1, this))
        val client = Pusher(SocketConfig.APP_KEY, options)
        client.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                Timber.v("main socket ${change.previousState} -> ${change.currentState}")
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                Timber.e(e, "socket error $code: $message")
            }
        }, ConnectionState.ALL)
        client.subscribePrivate(
            CHANNEL_PREFIX + userId,
            object : PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent) {
                    // A payload without a count is ignored.
                    converter.parseUserId(event.data.orEmpty()) ?: return
                    messages.tryEmit(Unit)
                    triggerUnreadMessagesUseCase(Unit).launchIn(scope)
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    Timber.d("subscribed to $channelName")
                }

                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Timber.e(e, "socket authentication failed: $message")
                }
            },
            EVENT_UNREAD_COUNT,
        )
        pusher = client
    }

    private companion object {
        const val CHANNEL_PREFIX = "private-user."
        const val EVENT_UNREAD_COUNT = "unread.count"
        const val EVENTS_BUFFER = 16
    }
}
