/*
 * Routing shared by the stand-ins of the TELEMED, PAYMENTS, FEEDBACK, SURVEY and HEALTH_TRACKER
 * base URLs (see StubServer.kt): a table of "METHOD path/{param}" routes, each answered under the
 * state lock, and the signed-in user found from the bearer token that the app's interceptors send.
 */
package ru.evlarex.stubserver

typealias RouteHandler = (StubRequest, Map<String, String>) -> StubResponse

abstract class StubRoutes(protected val store: StubStore) {

    private class Route(val method: String, val pattern: List<String>, val handler: RouteHandler)

    private val routes = mutableListOf<Route>()

    protected fun on(method: String, pattern: String, handler: RouteHandler) {
        routes += Route(method, pattern.split('/'), handler)
    }

    /** Like [on], for calls that need a signed-in user: 401 without one. */
    protected fun onUser(method: String, pattern: String, handler: (StubRequest, Map<String, String>, User) -> StubResponse) =
        on(method, pattern) { request, params ->
            val user = userOf(request)
            if (user == null) StubResponse.unauthorized() else handler(request, params, user)
        }

    /** The user a call belongs to; the session token of sign-in unless a service says otherwise. */
    protected open fun userOf(request: StubRequest): User? = store.userByToken(request.bearerToken)

    /** Name of the service in "not found" answers. */
    protected abstract val serviceName: String

    /** "http://127.0.0.1:PORT" as the last call reached this server; file links are built on it. */
    @Volatile var origin: String = "http://127.0.0.1"
        private set

    fun handle(request: StubRequest): StubResponse {
        origin = request.origin
        val segments = request.segments
        // Literal segments win over {params}, so "conversations/drafts" is not read as a uuid.
        val candidates = routes.filter { it.pattern.size == segments.size }
            .sortedBy { route -> route.pattern.count { it.startsWith("{") } }
        for (route in candidates) {
            if (route.method != request.method) continue
            val params = match(route.pattern, segments) ?: continue
            return synchronized(store.lock) { route.handler(request, params) }
        }
        return StubResponse.notFound("${request.method} ${request.path} (нет такого адреса у заглушки $serviceName)")
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        pattern.forEachIndexed { i, part ->
            if (part.startsWith("{")) params[part.trim('{', '}')] = segments[i]
            else if (part != segments[i]) return null
        }
        return params
    }

    protected class Page<T>(val items: List<T>, val page: Int, val pages: Int)

    protected fun <T> paged(all: List<T>, page: Int?, perPage: Int?): Page<T> {
        val size = (perPage ?: 20).coerceAtLeast(1)
        val pages = maxOf(1, (all.size + size - 1) / size)
        val current = (page ?: 1).coerceAtLeast(1)
        return Page(all.drop((current - 1) * size).take(size), current, pages)
    }

    /** Int values of a query list such as "speciality_ids[]". */
    protected fun StubRequest.qInts(name: String): List<Int> = qList(name).mapNotNull { it.toIntOrNull() }

    protected fun now(): String = java.time.LocalDateTime.now().format(DATE_TIME)

    /** Stores an uploaded part as a file downloadable at /files/{id}. */
    protected fun storeUpload(part: Multipart.Part, user: User): StoredFile {
        val fileName = part.fileName ?: "file"
        val time = System.currentTimeMillis() / 1000
        val file = StoredFile(
            id = store.nextId().toString(), userId = user.id, name = fileName.substringBeforeLast('.'),
            directoryId = "chat", ext = fileName.substringAfterLast('.', "bin").lowercase(),
            contentType = part.contentType ?: "application/octet-stream", data = part.data,
            createdAt = time, updatedAt = time, appointmentId = null,
        )
        store.files[file.id] = file
        return file
    }

    protected fun fileUrl(file: StoredFile, origin: String) = "$origin/files/${file.id}"
}
