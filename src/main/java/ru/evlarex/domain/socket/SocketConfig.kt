package ru.evlarex.domain.socket

/**
 * Where the chat socket server listens: host [socketUrl], port [socketPath], TLS when [isSecure].
 */
data class SocketConfig(
    val socketUrl: String,
    val socketPath: Int,
    val isSecure: Boolean,
) {
    companion object {
        /**
         * The application key sent when the socket connects.
         */
        const val APP_KEY = "app-key"
    }
}
