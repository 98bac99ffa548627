package ru.evlarex.domain.socket

import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.flow.SharedFlow

/**
 * Contract for a feedback chat socket: messages and events arrive as flows.
 */
interface FeedbackChatSocketHandler {
    val messages: SharedFlow<SocketFeedbackChatEvent>
    fun getEvents(): SharedFlow<ConnectionStateChange>

    /**
     * Connects again to the chat set by [sendMessage], if one is set.
     */
    fun connect()

    /**
     * Connects to the support chat [uuid] of user [userId].
     */
    fun sendMessage(userId: Int?, uuid: String)
    fun reconnect(userId: Int?, uuid: String)
    fun disconnect()
}
