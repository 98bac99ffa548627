package ru.evlarex.domain.socket

import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Contract for a feedback chat socket: messages and events arrive as flows.
 */
interface FeedbackChatSocketHandler {
    fun getMessages(): SharedFlowImpl<*>
    fun getEvents(): SharedFlowImpl<*>
    fun connect()
    fun sendMessage(ticketId: Int?, text: String)
}
