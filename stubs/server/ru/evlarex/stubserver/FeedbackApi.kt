/*
 * Stand-in for the FEEDBACK_API service (https://feedback-api.health-portal.example/v1/api/, see
 * StubServer.kt): the support navigator with its FAQ, support requests (cases) with their chat
 * messages and attached files, unread counters, and broadcasting/auth for the support chat's Pusher
 * channels. A message posted over HTTP is delivered on the case's channel and the user's support
 * channel (PusherChannels). Shapes of ru.evlarex.data.net.feedback.model.
 */
package ru.evlarex.stubserver

import java.util.UUID

class FeedbackCase(val uuid: String, val userId: Int, val navigationId: Int) {
    var status = "open"
    /** With its offset, as the app reads the service's times (ISO_OFFSET_DATE_TIME). */
    val createdAt: String = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    val messages = mutableListOf<FeedbackMessage>()
}

class FeedbackMessage(
    val id: Int,
    /** The user for their own messages; null for the support team and system messages. */
    val userId: Int?,
    val type: String,
    val text: String?,
    val fileIds: List<String>,
    val createdAt: String = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME),
) {
    var viewed = false
}

class FeedbackApi(store: StubStore, private val pusher: () -> PusherStub?, private val telemed: TelemedApi) : StubRoutes(store) {

    override val serviceName = "FEEDBACK_API"

    /** (id, title, action, parent id). */
    private val navigation = listOf(
        Quad(1, "Запись к врачу", "faq", null),
        Quad(2, "Подписка и оплата", "faq", null),
        Quad(3, "Написать в поддержку", "chat", null),
        Quad(21, "Вопрос об оплате", "chat", 2),
    )

    private val faqs = mapOf(
        1 to listOf("Как отменить запись?" to "Откройте запись в разделе «Мои записи» и нажмите «Отменить».",
            "Как перенести запись?" to "Откройте запись и выберите «Перенести»."),
        2 to listOf("Как отменить подписку?" to "В профиле откройте «Подписка» и нажмите «Отключить автопродление».",
            "Когда спишутся деньги?" to "В день окончания оплаченного периода."),
    )

    val cases = LinkedHashMap<String, FeedbackCase>()

    init {
        telemed.feedbackCaseOwner = { uuid -> cases[uuid]?.userId }
        routes()
    }

    /** Test hook: a reply from the support team, delivered on the case's channels. */
    fun supportMessage(uuid: String, text: String): Int? = synchronized(store.lock) {
        val case = cases[uuid] ?: return null
        addMessage(case, null, "message_sent", text, emptyList()).id
    }

    private fun routes() {
        on("GET", "navigation") { _, _ -> StubResponse.ok(mapOf("navigation" to navigation.map { navigationJson(it) })) }
        on("GET", "navigation/{id}/faq") { _, params ->
            val id = params["id"]?.toIntOrNull()
            if (navigation.none { it.id == id }) return@on StubResponse.notFound("раздел поддержки ${params["id"]}")
            StubResponse.ok(mapOf("faqs" to faqs[id].orEmpty().mapIndexed { i, (title, text) ->
                // numeric ids, as the app reads them (FeedbackFaqDto.id); unique over the topics
                mapOf("id" to id!! * 100 + i + 1, "title" to title, "description" to text)
            }))
        }
        onUser("POST", "cases") { request, _, user ->
            val navigationId = request.int("navigation_id")
            if (navigation.none { it.id == navigationId && it.action == "chat" }) {
                return@onUser StubResponse.invalid("Выберите тему обращения", mapOf("navigation_id" to listOf("Выберите тему обращения")))
            }
            val case = FeedbackCase(UUID.randomUUID().toString(), user.id, navigationId!!)
            cases[case.uuid] = case
            addMessage(case, null, "system", "Обращение создано. Специалист ответит в ближайшее время.", emptyList())
            StubResponse.ok(caseJson(case, user))
        }
        onUser("GET", "cases") { request, _, user ->
            val own = cases.values.filter { it.userId == user.id }.sortedByDescending { it.createdAt }
            val page = paged(own, request.qInt("page"), request.qInt("limit"))
            StubResponse.ok(mapOf("cases" to page.items.map { caseJson(it, user) }, "page" to page.page, "total" to own.size, "pages" to page.pages))
        }
        onUser("GET", "cases/active") { _, _, user ->
            StubResponse.ok(mapOf("cases" to cases.values.filter { it.userId == user.id && it.status != "closed" }.map { caseJson(it, user) }))
        }
        onUser("GET", "cases/{uuid}") { _, params, user ->
            val case = own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(caseJson(case, user))
        }
        onUser("GET", "cases/{uuid}/messages") { request, params, user ->
            val case = own(params, user) ?: return@onUser notFound(params)
            val limit = (request.qInt("limit") ?: 20).coerceAtLeast(1)
            val cursor = request.qInt("cursor")
            val ordered = if (request.q("order") == "asc") case.messages.filter { cursor == null || it.id > cursor }
            else case.messages.reversed().filter { cursor == null || it.id < cursor }
            val items = ordered.take(limit)
            StubResponse.ok(mapOf("messages" to items.map { messageJson(it, request.origin) }, "cursor" to if (ordered.size > limit) items.last().id else null))
        }
        onUser("POST", "cases/{uuid}/messages") { request, params, user ->
            val case = own(params, user) ?: return@onUser notFound(params)
            if (case.status == "closed") return@onUser StubResponse.invalid("Обращение закрыто", mapOf("case" to listOf("closed")))
            val files = request.parts.values.filter { it.fileName != null }.map { storeUpload(it, user).id }
            val text = if (request.parts.isNotEmpty()) request.parts["text"]?.text else request.str("text")
            if (text.isNullOrBlank() && files.isEmpty()) return@onUser StubResponse.invalid("Пустое сообщение", mapOf("text" to listOf("Напишите сообщение")))
            val message = addMessage(case, user.id, "message_sent", text, files)
            StubResponse.ok(mapOf("message" to messageJson(message, request.origin)))
        }
        onUser("GET", "messages/unread") { _, _, user ->
            val own = cases.values.filter { it.userId == user.id }
            StubResponse.ok(mapOf("unread_messages" to own.sumOf { unread(it, user) }, "cases_count" to own.count { unread(it, user) > 0 }))
        }
        onUser("PUT", "cases/{uuid}/messages/viewed") { request, params, user ->
            val case = own(params, user) ?: return@onUser notFound(params)
            val upTo = request.int("message_id") ?: Int.MAX_VALUE
            case.messages.filter { it.id <= upTo && it.userId != user.id }.forEach { it.viewed = true }
            StubResponse.empty()
        }
        onUser("POST", "broadcasting/auth") { request, _, user -> telemed.authorizeChannel(request, user) }
    }

    private fun addMessage(case: FeedbackCase, userId: Int?, type: String, text: String?, files: List<String>): FeedbackMessage {
        val message = FeedbackMessage(store.nextId(), userId, type, text, files)
        case.messages += message
        val json = messageJson(message, origin)
        pusher()?.trigger(PusherChannels.feedbackCase(case.uuid), PusherChannels.FEEDBACK_MESSAGE, json)
        pusher()?.trigger(PusherChannels.feedbackUser(case.userId), PusherChannels.FEEDBACK_MESSAGE, json)
        return message
    }

    private fun unread(case: FeedbackCase, user: User) = case.messages.count { !it.viewed && it.userId != user.id && it.type == "message_sent" }

    private fun own(params: Map<String, String>, user: User) = cases[params["uuid"]]?.takeIf { it.userId == user.id }
    private fun notFound(params: Map<String, String>) = StubResponse.notFound("обращение ${params["uuid"]}")

    private class Quad(val id: Int, val title: String, val action: String, val parentId: Int?)

    private fun navigationJson(item: Quad) = linkedMapOf(
        "id" to item.id, "title" to item.title, "description" to null, "icon_url" to null,
        "action" to item.action, "parent_id" to item.parentId, "bottom_icon_url" to null,
    )

    private fun caseJson(case: FeedbackCase, user: User) = linkedMapOf(
        "uuid" to case.uuid, "status" to case.status,
        "navigator" to navigation.firstOrNull { it.id == case.navigationId }?.let { navigationJson(it) },
        "created_at" to case.createdAt, "total_unread_messages" to unread(case, user), "user_id" to case.userId,
    )

    private fun messageJson(message: FeedbackMessage, origin: String) = linkedMapOf(
        "id" to message.id, "user_id" to message.userId, "type" to message.type, "viewed" to message.viewed,
        "text" to message.text, "created_at" to message.createdAt, "is_media" to message.fileIds.isNotEmpty(),
        "attachments" to message.fileIds.mapNotNull { store.files[it] }.map { file ->
            mapOf("id" to file.id.toIntOrNull(), "name" to "${file.name}.${file.ext}", "ext" to file.ext, "url" to fileUrl(file, origin), "size_bytes" to file.data.size.toLong())
        },
    )
}
