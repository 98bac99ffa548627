package ru.evlarex.data.net

/**
 * Network parameters that the clients are built with. The one setting is the system property
 * [SERVER_PROPERTY] (such as `http://127.0.0.1:8080/`): when it is set, every fixed address is
 * reached on that server under its host and path, and the chat socket on its next port; when it
 * is not, the fixed addresses stand.
 */
interface NetworkParamsHolder {
    val server: String?
        get() = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }

    /** [fixed] itself, or `server/host/path` of it when [server] is set. */
    fun url(fixed: String): String =
        server?.let { it.removeSuffix("/") + "/" + fixed.substringAfter("://") } ?: fixed

    /** The chat socket's host: the server's when one is set, else the socket client's default. */
    val socketHost: String?
        get() = server?.let { java.net.URI(it).host }

    /** The chat socket listens on the port after the server's. */
    val socketPort: String?
        get() = server?.let { java.net.URI(it).toURL().let { u -> ((u.port.takeIf { p -> p != -1 } ?: u.defaultPort) + 1).toString() } }

    val isSecureSocket: Boolean
        get() = server?.startsWith("https") ?: true

    companion object {
        const val SERVER_PROPERTY = "dorretro.server"
    }
}
