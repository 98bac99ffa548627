package ru.evlarex.domain.socket

import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.telemed.model.ConversationPatient

/**
 * The socket of one telemed conversation: its events, the typing of the other side and the state
 * of the connection.
 */
interface TelemedChatSocketHandler {
    val events: SharedFlow<SocketTelemedChatEvent>
    val clientEvents: SharedFlow<SocketClientEvent>
    val connectionStates: SharedFlow<ConnectionStateChange>

    /**
     * Connects to the conversation [conversationId] as user [userId].
     */
    fun connect(conversationId: String, userId: Int?)

    /**
     * Tells the other side that the user is typing as [patient].
     */
    fun sendTyping(patient: ConversationPatient?)
    fun disconnect()
}
