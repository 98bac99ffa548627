package ru.evlarex.domain.socket

/**
 * An event another chat member sent through the socket.
 */
sealed interface SocketClientEvent {
    /**
     * The other side is typing.
     */
    data object TypingEvent : SocketClientEvent
}
