/*
 * Stand-in for the TELEMED_API service (https://telemed-api.health-portal.example/v13/api-patient/,
 * see StubServer.kt): doctors on duty (operators) with their work time, time slots and peak hours,
 * the patient form (chat drafts), consultations (conversations) with their chat events, messages and
 * file uploads, conclusions, ratings and express feedback, the navigator and FAQ, the symptom
 * checker, and broadcasting/auth for the Pusher channels (PusherStub). Answered from its own
 * in-memory state in the shapes of ru.evlarex.data.net.telemed.model.
 */
package ru.evlarex.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** A doctor on duty in the telemed service. */
data class Operator(
    val id: Int,
    val doctorId: Int,
    val name: String,
    val specialityIds: List<Int>,
    val experience: Int,
    val rating: String,
    val degree: String,
    /** Shift hours, every day. */
    val shiftStart: LocalTime,
    val shiftEnd: LocalTime,
)

data class TelemedSpeciality(val id: Int, val name: String, val ageType: String)
data class NavigatorCategory(val id: Int, val title: String, val action: String, val parentId: Int?, val specialityId: Int?, val description: String)

class ChatDraft(val id: Int, val userId: Int, var navigatorId: Int?) {
    var patientId: Int? = null
    var subject: String? = null
    var analysisReason: String? = null
    var symptomatorProfileId: Int? = null
    var operatorId: Int? = null
    var slotConnectTime: String? = null
    val createdAt: String = LocalDateTime.now().format(DATE_TIME)
}

class ChatEvent(
    val id: Int,
    val conversationUuid: String,
    val type: String,
    /** Author: the patient's user id, or an operator for doctor messages; null for system events. */
    val userId: Int?,
    val operatorId: Int?,
    var text: String?,
    val parentId: Int?,
    val attachmentIds: List<String>,
    /** The app reads an event's and a conversation's times with their offset (ISO). */
    val createdAt: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
) {
    var edited = false
    var viewed = false
    var deleted = false
}

class Conversation(
    val uuid: String,
    val userId: Int,
    val patientId: Int?,
    var subject: String?,
    val navigatorId: Int?,
    val specialityId: Int?,
    val parentUuid: String?,
) {
    var operatorId: Int? = null
    var status = "queued"
    val createdAt: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    val events = mutableListOf<ChatEvent>()
    var conclusion: Map<String, Any?>? = null
    var response: Map<String, Any?>? = null
    var expressRating: Int? = null
}

class SymptomatorProfile(val id: Int, val userId: Int) {
    var symptomIds: List<Int> = emptyList()
    var additional: List<String> = emptyList()
    val files = mutableListOf<String>()
    /** Answer id chosen per (symptom id, question id), as the questionnaire sent it. */
    val answers = LinkedHashMap<Pair<Int?, Int>, Int>()
}

class TelemedApi(store: StubStore, private val pusher: () -> PusherStub?) : StubRoutes(store) {

    override val serviceName = "TELEMED_API"

    val specialities = listOf(
        TelemedSpeciality(1, "Терапевт", "adult"),
        TelemedSpeciality(4, "Педиатр", "child"),
        TelemedSpeciality(5, "Дерматолог", "both"),
    )

    val operators = listOf(
        Operator(201, 1, "Иванова Анна Сергеевна", listOf(1), 12, "4.9", "Высшая категория", LocalTime.of(0, 0), LocalTime.of(23, 59)),
        Operator(202, 4, "Кузнецов Дмитрий Андреевич", listOf(4, 1), 5, "4.7", "Вторая категория", LocalTime.of(0, 0), LocalTime.of(23, 59)),
        Operator(203, 5, "Орлова Мария Павловна", listOf(5), 9, "4.8", "Первая категория", LocalTime.of(9, 0), LocalTime.of(18, 0)),
    )

    val navigator = listOf(
        NavigatorCategory(1, "Консультация врача", "doctor", null, null, "Ответ врача в чате"),
        NavigatorCategory(11, "Терапевт", "doctor", 1, 1, "Простуда, температура, давление"),
        NavigatorCategory(12, "Дерматолог", "doctor", 1, 5, "Кожа, волосы, ногти"),
        NavigatorCategory(2, "Ребёнок", "children", null, 4, "Консультация педиатра"),
        NavigatorCategory(3, "Консьерж", "concierge", null, null, "Поможем записаться и подобрать врача"),
    )

    private val symptoms = listOf(
        Triple(1, "Температура", false), Triple(2, "Кашель", false), Triple(3, "Головная боль", false),
        Triple(4, "Сыпь", false), Triple(5, "Боль в груди", true),
    )

    val drafts = LinkedHashMap<Int, ChatDraft>()
    val conversations = LinkedHashMap<String, Conversation>()
    val profiles = LinkedHashMap<Int, SymptomatorProfile>()
    val favourites = HashMap<Int, MutableSet<Int>>()
    private val addedLimits = HashMap<Int, Int>()

    init {
        operatorRoutes()
        draftRoutes()
        conversationRoutes()
        chatRoutes()
        symptomatorRoutes()
        contentRoutes()
    }

    // Test hooks (also through StubServer)

    /** A message from the conversation's doctor, delivered on its channel as a patient would see it. */
    fun operatorMessage(uuid: String, text: String): Int? = synchronized(store.lock) {
        val conversation = conversations[uuid] ?: return null
        if (conversation.operatorId == null) join(conversation, operatorFor(conversation.specialityId))
        addEvent(conversation, "message_sent", null, conversation.operatorId, text, null, emptyList()).id
    }

    /** The doctor writes the conclusion and closes the consultation. */
    fun finishConversation(uuid: String, diagnosis: String = "ОРВИ, лёгкое течение", advice: String = "Обильное питьё, покой, контроль температуры") =
        synchronized(store.lock) {
            val conversation = conversations[uuid] ?: return@synchronized false
            conversation.conclusion = linkedMapOf(
                "id" to store.nextId(),
                "probable_diseases" to diagnosis,
                "test_results" to null,
                "recommendations" to advice,
                "recommendations_for_treatment" to mapOf("text" to advice, "partners" to emptyList<Any>()),
                "recommended_treatment_services" to emptyList<Any>(),
                "control_appointment" to "Через 7 дней при сохранении симптомов",
                "diaries" to emptyList<Any>(),
                "created_at" to now(),
            )
            close(conversation)
            true
        }

    // Operators on duty, their work time, favourites

    private fun operatorRoutes() {
        onUser("GET", "operators") { request, _, user ->
            val list = filterOperators(request, user).let { ops ->
                if (request.q("favourite") == "1") ops.filter { it.id in favourites[user.id].orEmpty() } else ops
            }
            val page = paged(list, request.qInt("page"), request.qInt("limit"))
            StubResponse.ok(mapOf("page" to page.page, "pages" to page.pages, "total" to list.size, "operators" to page.items.map { operatorJson(it, user) }))
        }
        onUser("GET", "operators-slider") { request, _, user ->
            val online = request.q("status") != "offline"
            val list = filterOperators(request, user).filter { isOnDuty(it) == online }
            StubResponse.ok(mapOf("operators" to list.take(request.qInt("limit") ?: 10).map { operatorJson(it, user) }, "total" to list.size))
        }
        on("GET", "operators/specialities") { _, _ -> StubResponse.ok(mapOf("specialities" to specialities.map { specialityJson(it) })) }
        on("GET", "operator/work-time") { request, _ ->
            val operator = operatorByDoctor(request.qInt("doctor_id")) ?: return@on StubResponse.notFound("врач ${request.q("doctor_id")}")
            val days = (0..6).map { LocalDate.now().plusDays(it.toLong()) }
            StubResponse.ok(
                mapOf(
                    "schedule" to mapOf(
                        "work_times" to days.map { day ->
                            mapOf(
                                "date" to day.format(DATE),
                                "ranges" to listOf(mapOf("start" to operator.shiftStart.toString(), "end" to operator.shiftEnd.toString())),
                            )
                        }
                    )
                )
            )
        }
        on("GET", "work-status") { request, _ ->
            val operator = operatorByDoctor(request.qInt("doctor_id")) ?: return@on StubResponse.notFound("врач ${request.q("doctor_id")}")
            StubResponse.ok(mapOf("status" to mapOf("status" to if (isOnDuty(operator)) "online" else "offline")))
        }
        onUser("PUT", "doctors-favourite") { request, _, user ->
            val operator = operatorByDoctor(request.qInt("doctor_id")) ?: operators.firstOrNull { it.id == request.qInt("doctor_id") }
                ?: return@onUser StubResponse.notFound("врач ${request.q("doctor_id")}")
            favourites.getOrPut(user.id) { mutableSetOf() } += operator.id
            StubResponse.ok(mapOf("message" to "Врач добавлен в избранное"))
        }
        onUser("DELETE", "doctors-favourite") { request, _, user ->
            val operator = operatorByDoctor(request.qInt("doctor_id")) ?: operators.firstOrNull { it.id == request.qInt("doctor_id") }
                ?: return@onUser StubResponse.notFound("врач ${request.q("doctor_id")}")
            favourites[user.id]?.remove(operator.id)
            StubResponse.ok(mapOf("message" to "Врач удалён из избранного"))
        }
    }

    // The patient form (chat drafts), doctors and times to choose, peak hours

    private fun draftRoutes() {
        onUser("GET", "conversations/drafts") { _, _, user ->
            StubResponse.ok(mapOf("drafts" to drafts.values.filter { it.userId == user.id }.map { draftJson(it) }))
        }
        onUser("POST", "conversations/drafts") { request, _, user ->
            val draft = ChatDraft(store.nextId(), user.id, request.int("navigator_id"))
            fillDraft(draft, request, user)?.let { return@onUser it }
            drafts[draft.id] = draft
            StubResponse.ok(mapOf("draft" to draftJson(draft)))
        }
        onUser("PUT", "conversations/drafts/{id}") { request, params, user ->
            val draft = ownDraft(params, user) ?: return@onUser StubResponse.notFound("черновик ${params["id"]}")
            request.int("navigator_id")?.let { draft.navigatorId = it }
            fillDraft(draft, request, user)?.let { return@onUser it }
            request.int("operator_id")?.let { id ->
                if (operators.none { it.id == id }) return@onUser StubResponse.invalid("Врач не найден", mapOf("operator_id" to listOf("Врач не найден")))
                draft.operatorId = id
            }
            request.str("slot_connect_time")?.let { time ->
                draft.slotConnectTime = normalizeDateTime(time) ?: return@onUser StubResponse.invalid("Неверное время", mapOf("slot_connect_time" to listOf("Неверное время")))
            }
            StubResponse.ok(mapOf("draft" to draftJson(draft)))
        }
        onUser("GET", "conversations/drafts/{id}/operators") { _, params, user ->
            val draft = ownDraft(params, user) ?: return@onUser StubResponse.notFound("черновик ${params["id"]}")
            val speciality = navigatorCategory(draft.navigatorId)?.specialityId
            val suitable = operators.filter { speciality == null || speciality in it.specialityIds }
            val (onDuty, later) = suitable.partition { isOnDuty(it) }
            StubResponse.ok(
                mapOf(
                    "doctors" to onDuty.map { draftDoctorJson(it, user) },
                    "additional_doctors" to later.map { draftDoctorJson(it, user) },
                    "total" to suitable.size,
                    "title" to "Выберите врача",
                    "subtitle" to "Врачи на смене ответят в течение 15 минут",
                )
            )
        }
        onUser("GET", "conversations/drafts/{id}/time-slots") { request, params, user ->
            val draft = ownDraft(params, user) ?: return@onUser StubResponse.notFound("черновик ${params["id"]}")
            val operator = operators.firstOrNull { it.id == (request.qInt("operator_id") ?: draft.operatorId) }
                ?: return@onUser StubResponse.notFound("врач ${request.q("operator_id")}")
            StubResponse.ok(mapOf("time_slots" to timeSlots(operator).map { time ->
                mapOf("text" to slotText(time), "time" to time.format(DATE_TIME), "operator_id" to operator.id, "doctor_id" to operator.doctorId)
            }))
        }
        onUser("GET", "conversations/drafts/{id}/connect-time") { _, params, user ->
            val draft = ownDraft(params, user) ?: return@onUser StubResponse.notFound("черновик ${params["id"]}")
            val operator = operators.firstOrNull { it.id == draft.operatorId }
            val load = when {
                operator != null && !isOnDuty(operator) -> "doctor_not_on_shift"
                isPeakHour(LocalTime.now()) -> "high"
                LocalTime.now().hour in 8..21 -> "medium"
                else -> "low"
            }
            val (title, interval, minutes) = when (load) {
                "high" -> Triple("Сейчас много обращений", "30–60 минут", 45)
                "medium" -> Triple("Врач ответит скоро", "10–30 минут", 20)
                "doctor_not_on_shift" -> Triple("Врач сейчас не на смене", "после начала смены", null)
                else -> Triple("Врач ответит быстро", "до 10 минут", 5)
            }
            StubResponse.ok(
                linkedMapOf(
                    "should_show_screen" to (load == "high" || load == "doctor_not_on_shift"),
                    "predict" to mapOf("type" to load, "title" to title, "interval" to interval, "predict_time" to minutes),
                    "conversation_long_connect_time_screen" to if (load == "high") mapOf(
                        "title" to "Часы пик", "text" to "С 10 до 13 и с 18 до 21 врачи отвечают дольше обычного",
                        "predict_text" to "Ожидание ответа", "regular_subscription_predict_value" to interval,
                        "extended_subscription_predict_value" to "до 10 минут", "image_url" to null,
                    ) else null,
                    "slowing_warning_screen" to null,
                    "show_extended_subscription_button" to false,
                    "show_connect_later_button" to (load != "low"),
                )
            )
        }
    }

    private fun fillDraft(draft: ChatDraft, request: StubRequest, user: User): StubResponse? {
        request.int("patient_id")?.let { id ->
            if (store.patients[id]?.userId != user.id) return StubResponse.invalid("Пациент не найден", mapOf("patient_id" to listOf("Пациент не найден")))
            draft.patientId = id
        }
        request.str("subject")?.let { draft.subject = it }
        request.str("analysis_reason")?.let { draft.analysisReason = it }
        request.int("symptomator_profile_id")?.let { draft.symptomatorProfileId = it }
        return null
    }

    // Consultations: list, create, open and close, ratings, conclusion

    private fun conversationRoutes() {
        onUser("GET", "conversations") { request, _, user ->
            val specialityIds = request.qInts("speciality_ids[]")
            val patientIds = request.qInts("patient_ids[]")
            var list = conversations.values.filter { it.userId == user.id }
                .filter { specialityIds.isEmpty() || it.specialityId in specialityIds }
                .filter { patientIds.isEmpty() || it.patientId in patientIds }
            if (request.q("with_concierge") == "0") list = list.filter { navigatorCategory(it.navigatorId)?.action != "concierge" }
            list = if (request.q("order") == "asc") list.sortedBy { it.createdAt } else list.sortedByDescending { it.createdAt }
            val page = paged(list, request.qInt("page"), request.qInt("limit"))
            StubResponse.ok(
                mapOf(
                    "page" to page.page, "pages" to page.pages, "total" to list.size, "should_show_renew_advice" to false,
                    "conversations" to page.items.map { conversationJson(it, user) },
                )
            )
        }
        onUser("POST", "conversations") { request, _, user ->
            if (!user.subscriptionPaid) {
                return@onUser StubResponse.error(403, "Консультации доступны по подписке", mapOf("subscription" to listOf("user_doesnt_have_subscription")))
            }
            if (conversations.values.any { it.userId == user.id && it.status != "closed" }) {
                return@onUser StubResponse.invalid("У вас уже есть активная консультация", mapOf("conversation" to listOf("active_conversation_exists")))
            }
            val draft = request.int("draft_id")?.let { drafts[it]?.takeIf { d -> d.userId == user.id } ?: return@onUser StubResponse.notFound("черновик $it") }
            val category = navigatorCategory(draft?.navigatorId ?: request.int("navigator_id"))
                ?: return@onUser StubResponse.invalid("Не выбран раздел", mapOf("navigator_id" to listOf("Не выбран раздел")))
            val patientId = draft?.patientId ?: store.patients.values.firstOrNull { it.userId == user.id && it.isMain }?.id
            val conversation = Conversation(
                UUID.randomUUID().toString(), user.id, patientId, draft?.subject ?: category.title, category.id,
                category.specialityId ?: navigatorCategory(category.parentId)?.specialityId, null,
            )
            conversations[conversation.uuid] = conversation
            addEvent(conversation, "opened", null, null, "Консультация создана", null, emptyList())
            draft?.subject?.let { addEvent(conversation, "message_sent", user.id, null, it, null, emptyList()) }
            // A chosen doctor joins at once if on duty; otherwise the first on duty of the speciality.
            // With a chosen time the consultation stays queued for the chosen doctor.
            val chosen = operators.firstOrNull { it.id == draft?.operatorId }
            if (draft?.slotConnectTime == null) join(conversation, chosen?.takeIf { isOnDuty(it) } ?: operatorFor(conversation.specialityId))
            else conversation.operatorId = chosen?.id
            draft?.let { drafts.remove(it.id) }
            StubResponse.ok(mapOf("conversation" to conversationJson(conversation, user)))
        }
        onUser("GET", "conversations/{uuid}") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(mapOf("conversation" to conversationJson(conversation, user)))
        }
        onUser("GET", "conversations/specialities") { _, _, user ->
            val used = conversations.values.filter { it.userId == user.id }.mapNotNull { it.specialityId }.toSet()
            StubResponse.ok(
                mapOf(
                    "specialities" to specialities.filter { it.id in used }.map { specialityJson(it) },
                    "has_concierge" to conversations.values.any { it.userId == user.id && navigatorCategory(it.navigatorId)?.action == "concierge" },
                )
            )
        }
        onUser("GET", "conversations/patients") { _, _, user ->
            val used = conversations.values.filter { it.userId == user.id }.mapNotNull { it.patientId }.toSet()
            StubResponse.ok(mapOf("patients" to used.mapNotNull { store.patients[it] }.map { p ->
                mapOf("id" to p.id, "full_name" to (p.fullName ?: "Пациент"), "short_name" to shortName(p.fullName))
            }))
        }
        onUser("POST", "conversations/{uuid}/open") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            if (!user.subscriptionPaid) return@onUser StubResponse.error(403, "Консультации доступны по подписке")
            if (conversation.status == "closed") {
                conversation.status = "queued"
                addEvent(conversation, "opened", null, null, "Консультация открыта снова", null, emptyList())
                val previous = operators.firstOrNull { it.id == conversation.operatorId }
                conversation.operatorId = null
                join(conversation, if (request.q("open_type") == "operator" && previous != null && isOnDuty(previous)) previous else operatorFor(conversation.specialityId))
            }
            StubResponse.ok(mapOf("conversation" to conversationJson(conversation, user)))
        }
        onUser("POST", "conversations/{uuid}/close") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            if (conversation.status != "closed") close(conversation)
            StubResponse.empty()
        }
        onUser("GET", "conversations/{uuid}/open/work-time") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val operator = operators.firstOrNull { it.id == conversation.operatorId }
            StubResponse.ok(
                mapOf(
                    "operator" to operator?.let {
                        mapOf("id" to it.id, "name" to it.name, "avatar" to avatar(it), "operator_opening_time" to if (isOnDuty(it)) "сейчас" else "с ${it.shiftStart}")
                    },
                    "specialities_opening_time" to "круглосуточно",
                )
            )
        }
        onUser("GET", "conversations/{uuid}/response-offer") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(mapOf("can_express_response_offer" to (conversation.status == "closed" && conversation.response == null)))
        }
        onUser("GET", "conversations/response/variants") { _, _, _ ->
            StubResponse.ok(
                mapOf(
                    "variants" to listOf(
                        mapOf("name" to "Врач ответил быстро", "placeholder" to null, "show_text_field" to false, "need_validation" to false),
                        mapOf("name" to "Понятные рекомендации", "placeholder" to null, "show_text_field" to false, "need_validation" to false),
                        mapOf("name" to "Другое", "placeholder" to "Расскажите подробнее", "show_text_field" to true, "need_validation" to true),
                    )
                )
            )
        }
        onUser("POST", "conversations/{uuid}/response") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            // the app sends the stars as a JSON number with a fraction (4.0)
            val consultation = request.str("consultation_rating")?.toDoubleOrNull()?.takeIf { it % 1 == 0.0 }?.toInt()
            if (consultation == null || consultation !in 1..5) {
                return@onUser StubResponse.invalid("Поставьте оценку", mapOf("consultation_rating" to listOf("Поставьте оценку от 1 до 5")))
            }
            val response = linkedMapOf(
                "id" to store.nextId(), "response_id" to store.nextId(),
                "consultation_rating" to consultation, "service_rating" to request.int("service_rating"),
                "text" to request.str("text"), "published_at" to now(),
            )
            conversation.response = response
            conversation.expressRating = consultation
            StubResponse.ok(mapOf("response" to response))
        }
        onUser("GET", "conversations/{uuid}/express-feedback") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(mapOf("can_express_feedback" to (conversation.status == "closed" && conversation.expressRating == null)))
        }
        onUser("GET", "conversations/{uuid}/suggest-favourite") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val operator = operators.firstOrNull { it.id == conversation.operatorId }
            StubResponse.ok(
                mapOf(
                    "doctor" to operator?.let { operatorJson(it, user) },
                    "suggest_adding_to_favourites" to (operator != null && conversation.status == "closed" && operator.id !in favourites[user.id].orEmpty()),
                )
            )
        }
        onUser("GET", "conversations/{uuid}/conclusion") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val conclusion = conversation.conclusion ?: return@onUser StubResponse.notFound("заключение по консультации ${conversation.uuid}")
            StubResponse.ok(mapOf("conclusion" to conclusion))
        }
        onUser("POST", "conversations/{uuid}/conclusion/send") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            when {
                conversation.conclusion == null -> StubResponse.notFound("заключение по консультации ${conversation.uuid}")
                user.email == null -> StubResponse.invalid("Укажите почту", mapOf("email" to listOf("Укажите почту в профиле")))
                else -> StubResponse.empty()
            }
        }
        onUser("GET", "conversations/{uuid}/symptomator") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val category = navigatorCategory(conversation.navigatorId)
            StubResponse.ok(
                mapOf(
                    "first_navigator" to (navigatorCategory(category?.parentId) ?: category)?.let { navigatorJson(it) },
                    "navigator" to category?.let { navigatorJson(it) },
                    "profile" to null,
                )
            )
        }
        onUser("GET", "response-offer") { _, _, user ->
            val offered = conversations.values.lastOrNull { it.userId == user.id && it.status == "closed" && it.response == null }
            StubResponse.ok(mapOf("offer" to offered?.let { c ->
                mapOf("id" to c.events.first().id, "uuid" to c.uuid, "operator" to operators.firstOrNull { it.id == c.operatorId }?.let { conversationOperatorJson(it) })
            }))
        }
        onUser("POST", "response-offer/hide") { request, _, user ->
            conversations[request.str("uuid")]?.takeIf { it.userId == user.id }?.let { it.response = it.response ?: mapOf("id" to null) }
            StubResponse.empty()
        }
    }

    // Chat: events, messages, files

    private fun chatRoutes() {
        onUser("GET", "conversations/{uuid}/events") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val limit = (request.qInt("limit") ?: 20).coerceAtLeast(1)
            val cursor = request.qInt("cursor")
            val asc = request.q("order") == "asc"
            val visible = conversation.events.filter { !it.deleted }
            val ordered = if (asc) visible.filter { cursor == null || it.id > cursor } else visible.reversed().filter { cursor == null || it.id < cursor }
            val items = ordered.take(limit)
            StubResponse.ok(
                mapOf(
                    "cursor" to if (ordered.size > limit) items.last().id else null,
                    "events" to items.map { eventJson(it, user) },
                )
            )
        }
        onUser("POST", "conversations/{uuid}/events/message") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            if (conversation.status == "closed") return@onUser StubResponse.invalid("Консультация завершена", mapOf("conversation" to listOf("closed")))
            val attachments = request.json.getAsJsonArray("meddoc_uuids")?.mapNotNull { it.asStringOrNull() }.orEmpty()
            attachments.firstOrNull { store.files[it]?.userId != user.id }?.let { return@onUser StubResponse.notFound("файл $it") }
            val text = request.str("text")
            if (text.isNullOrBlank() && attachments.isEmpty()) return@onUser StubResponse.invalid("Пустое сообщение", mapOf("text" to listOf("Напишите сообщение")))
            val parentId = request.int("parent_id")?.also { id ->
                if (conversation.events.none { it.id == id }) return@onUser StubResponse.notFound("сообщение $id")
            }
            val event = addEvent(conversation, "message_sent", user.id, null, text, parentId, attachments)
            StubResponse.ok(mapOf("event" to eventJson(event, user)))
        }
        onUser("PUT", "conversations/{uuid}/events/message/{id}") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val event = ownEvent(conversation, params, user) ?: return@onUser StubResponse.notFound("сообщение ${params["id"]}")
            event.text = request.str("text") ?: return@onUser StubResponse.invalid("Пустое сообщение", mapOf("text" to listOf("Напишите сообщение")))
            event.edited = true
            pusher()?.trigger(PusherChannels.conversation(conversation.uuid), PusherChannels.CONVERSATION_EVENT_UPDATED, eventJson(event, null))
            StubResponse.empty()
        }
        onUser("DELETE", "conversations/{uuid}/events/message/{id}") { _, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val event = ownEvent(conversation, params, user) ?: return@onUser StubResponse.notFound("сообщение ${params["id"]}")
            event.deleted = true
            pusher()?.trigger(PusherChannels.conversation(conversation.uuid), PusherChannels.CONVERSATION_EVENT_DELETED, mapOf("id" to event.id))
            StubResponse.empty()
        }
        onUser("POST", "conversations/{uuid}/files") { request, params, user ->
            own(params, user) ?: return@onUser notFound(params)
            val part = request.parts.values.firstOrNull { it.fileName != null } ?: request.parts.values.firstOrNull()
                ?: return@onUser StubResponse.invalid("Нет файла", mapOf("file" to listOf("Выберите файл")))
            StubResponse.ok(attachmentJson(storeUpload(part, user), request.origin))
        }
        onUser("GET", "conversations/recent-files") { request, _, user ->
            val files = conversations.values.filter { it.userId == user.id }
                .flatMap { c -> c.events.filter { !it.deleted }.flatMap { it.attachmentIds } }
                .distinct().mapNotNull { store.files[it] }.sortedByDescending { it.createdAt }
            StubResponse.ok(mapOf("files" to files.map { attachmentJson(it, request.origin) }, "total" to files.size))
        }
        onUser("PUT", "conversations/{uuid}/events/viewed") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            val upTo = request.int("event_id") ?: Int.MAX_VALUE
            conversation.events.filter { it.id <= upTo && it.userId != user.id }.forEach { it.viewed = true }
            pushUnread(user)
            StubResponse.empty()
        }
        onUser("GET", "conversations/events/unread") { _, _, user ->
            // The count goes out on the user's channel (the main socket), not in the answer.
            pushUnread(user)
            StubResponse.empty()
        }
        onUser("POST", "conversations/{uuid}/survey/message") { request, params, user ->
            val conversation = own(params, user) ?: return@onUser notFound(params)
            addEvent(conversation, "message_sent", user.id, null, "Результаты опроса: ${request.bodyText}", null, emptyList())
            StubResponse.empty()
        }
        onUser("POST", "broadcasting/auth") { request, _, user -> authorizeChannel(request, user) }
    }

    /** Signs a Pusher subscription for the user's own channels only. */
    fun authorizeChannel(request: StubRequest, user: User): StubResponse {
        val socketId = request.str("socket_id") ?: return StubResponse.invalid("Нет socket_id")
        val channel = request.str("channel_name") ?: return StubResponse.invalid("Нет channel_name")
        val allowed = channel == PusherChannels.user(user.id) || channel == PusherChannels.feedbackUser(user.id) ||
            conversations.values.any { it.userId == user.id && channel == PusherChannels.conversation(it.uuid) } ||
            channel.startsWith(PusherChannels.feedbackCase("")) && feedbackCaseOwner(channel.removePrefix(PusherChannels.feedbackCase(""))) == user.id
        if (!allowed) return StubResponse.error(403, "Нет доступа к каналу $channel")
        val pusher = pusher() ?: return StubResponse.error(503, "Сервер каналов не запущен")
        // Not wrapped in {"result"}: the app reads PusherAuthResponseDto from the root.
        return StubResponse(200, mapOf("auth" to pusher.authorize(socketId, channel)))
    }

    /** Owner of a support case (set by FeedbackApi), for channel authorisation. */
    var feedbackCaseOwner: (String) -> Int? = { null }

    // Symptom checker

    private fun symptomatorRoutes() {
        on("GET", "symptomator/search") { request, _ ->
            val term = request.q("term")?.lowercase()
            StubResponse.ok(symptoms.filter { term == null || it.second.lowercase().contains(term) }.map { symptomJson(it) })
        }
        on("GET", "symptomator/popular") { _, _ -> StubResponse.ok(mapOf("popular" to symptoms.take(3).map { symptomJson(it) })) }
        on("GET", "symptomator/related-symptoms") { request, _ ->
            val chosen = request.qInts("symptom_ids[]")
            StubResponse.ok(symptoms.filter { it.first !in chosen }.take(3).map { symptomJson(it) })
        }
        on("GET", "symptomator/search-custom") { request, _ ->
            val term = request.q("term")?.lowercase()
            StubResponse.ok(mapOf("symptoms" to symptoms.filter { term != null && it.second.lowercase().contains(term) }.map { symptomJson(it) }, "custom_symptoms" to request.q("term")))
        }
        onUser("POST", "symptomator/profiles") { request, _, user ->
            val profile = SymptomatorProfile(store.nextId(), user.id)
            updateProfile(profile, request)
            profiles[profile.id] = profile
            StubResponse.ok(profileJson(profile))
        }
        onUser("POST", "symptomator/profiles/{id}") { request, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            updateProfile(profile, request)
            StubResponse.ok(profileJson(profile))
        }
        onUser("GET", "symptomator/profiles/{id}") { _, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            val chosen = symptoms.filter { it.first in profile.symptomIds }
            StubResponse.ok(
                mapOf(
                    "id" to profile.id,
                    "symptoms" to chosen.map { symptomFullJson(it) },
                    "emergency_symptoms" to chosen.filter { it.third }.map { symptomFullJson(it) },
                    "offline_treatment_symptoms" to emptyList<Any>(),
                )
            )
        }
        onUser("GET", "symptomator/profiles/{id}/diseases") { _, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            val chosen = symptoms.filter { it.first in profile.symptomIds }
            val diseases = if (chosen.isEmpty()) emptyList() else listOf(
                mapOf(
                    "id" to 1, "name" to "ОРВИ", "sort" to 1, "defaultSort" to 1, "symptoms" to chosen.map { symptomFullJson(it) },
                    "specialities" to listOf(mapOf("id" to 1, "name" to "Терапевт", "age_type" to "adult", "image" to null, "url" to null, "furl_id" to 1)),
                )
            )
            StubResponse.ok(mapOf("diseases" to diseases))
        }
        onUser("GET", "symptomator/profiles/{id}/blocks") { _, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            val emergency = symptoms.any { it.first in profile.symptomIds && it.third }
            StubResponse.ok(
                mapOf(
                    "blocks" to listOfNotNull(
                        if (emergency) mapOf("type" to "emergency", "title" to "Срочно обратитесь за помощью", "highlight" to "103") else null,
                        mapOf("type" to if (profile.symptomIds.isEmpty()) "no_diseases" else "diseases", "title" to "Возможные причины", "highlight" to null),
                        mapOf("type" to "recommendations", "title" to "Рекомендации", "highlight" to null),
                        mapOf("type" to "about_doctors", "title" to "Врачи онлайн", "highlight" to null),
                    ),
                    "telemed_speciality_age_type" to "adult", "telemed_speciality_id" to 1, "result_type" to "default",
                )
            )
        }
        onUser("GET", "symptomator/profiles/{id}/blocks/recommendations") { _, params, user ->
            ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            StubResponse.ok(mapOf("recommendations" to listOf("Пейте больше жидкости", "Измеряйте температуру дважды в день", "Обратитесь к терапевту")))
        }
        onUser("GET", "symptomator/profiles/{id}/services") { _, params, user ->
            ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            StubResponse.ok(offlineServices())
        }
        onUser("GET", "symptomator/profiles/{id}/doctors") { _, params, user ->
            ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            StubResponse.ok(mapOf("doctors" to operators.map { promoDoctorJson(it) }))
        }
        for (method in listOf("GET", "POST")) {
            onUser(method, "symptomator/profiles/{id}/questions") { _, params, user ->
                val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
                // One required single-choice question per chosen symptom, its answer marked as the profile holds it
                val questions = { symptom: Triple<Int, String, Boolean> ->
                    listOf(
                        mapOf(
                            "id" to 100 + symptom.first, "name" to "Как давно беспокоит: ${symptom.second.lowercase()}?", "is_required" to true,
                            "type" to "single", "related_to_symptom" to true, "image_urls" to emptyList<String>(), "is_prefilled" to false,
                            "blocks_scheme" to listOf("question"),
                            "answers" to listOf(1 to "Меньше суток", 2 to "Несколько дней").map { (n, name) ->
                                val id = symptom.first * 10 + n
                                mapOf("id" to id, "name" to name, "has_comment" to false, "is_answered" to (profile.answers[symptom.first to 100 + symptom.first] == id))
                            },
                        )
                    )
                }
                StubResponse.ok(
                    mapOf(
                        "symptoms" to symptoms.filter { it.first in profile.symptomIds }.map { mapOf("symptom" to symptomJson(it), "questions" to questions(it)) },
                        "other_questions" to emptyList<Any>(), "priority_questions" to emptyList<Any>(),
                        "approximate_time" to 1, "is_emergency" to symptoms.any { it.first in profile.symptomIds && it.third },
                        "first_unanswered_profile_question_id" to null, "first_unanswered_profile_symptom_id" to null,
                    )
                )
            }
        }
        onUser("POST", "symptomator/profiles/{id}/files") { request, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            val part = request.parts.values.firstOrNull() ?: return@onUser StubResponse.invalid("Нет файла")
            // the upload rules' kinds: photos and PDF
            if (part.contentType?.let { it.startsWith("image/") || it == "application/pdf" } != true) {
                return@onUser StubResponse.invalid("Можно загрузить фото и PDF", mapOf("file" to listOf("Можно загрузить фото и PDF")))
            }
            val file = storeUpload(part, user)
            profile.files += file.id
            StubResponse.ok(attachmentJson(file, request.origin))
        }
        onUser("DELETE", "symptomator/profiles/{id}/files/{fileId}") { _, params, user ->
            val profile = ownProfile(params, user) ?: return@onUser StubResponse.notFound("профиль ${params["id"]}")
            if (!profile.files.remove(params["fileId"])) return@onUser StubResponse.notFound("файл ${params["fileId"]}")
            store.files.remove(params["fileId"])
            StubResponse.empty()
        }
        on("GET", "upload-rules") { _, _ -> StubResponse.ok(mapOf("title" to "Файлы", "text" to "До 10 МБ: фото и PDF", "limit_bytes" to 10 * 1024 * 1024)) }
        onUser("PUT", "screen-speciality") { _, _, _ -> StubResponse.empty() }
    }

    private fun updateProfile(profile: SymptomatorProfile, request: StubRequest) {
        request.json.getAsJsonArray("symptom_ids")?.mapNotNull { it.asStringOrNull()?.toIntOrNull() }?.let { profile.symptomIds = it }
        request.json.getAsJsonArray("symptoms")?.mapNotNull { it.asJsonObject.get("id")?.asStringOrNull()?.toIntOrNull() }?.let { profile.symptomIds = it }
        request.json.getAsJsonArray("answers")?.map { it.asJsonObject }?.forEach { answer ->
            val questionId = answer.get("question_id")?.asStringOrNull()?.toIntOrNull() ?: return@forEach
            val key = answer.get("symptom_id")?.asStringOrNull()?.toIntOrNull() to questionId
            answer.get("id")?.asStringOrNull()?.toIntOrNull()?.let { profile.answers[key] = it } ?: profile.answers.remove(key)
        }
        request.json.getAsJsonArray("additional_symptoms")?.mapNotNull { it.asStringOrNull() }?.let { profile.additional = it }
    }

    // Navigator, FAQ, the telemed section's content blocks, patients, subscription limits

    private fun contentRoutes() {
        on("GET", "navigation") { _, _ -> StubResponse.ok(mapOf("navigator" to navigator.filter { it.parentId == null }.map { navigatorJson(it) })) }
        on("GET", "faqs") { request, _ ->
            val faqs = listOf(
                "Как проходит консультация?" to "Вы пишете врачу в чат, он отвечает в течение нескольких минут.",
                "Сколько длится консультация?" to "Консультация длится до 24 часов или до заключения врача.",
                "Можно ли отправить анализы?" to "Да, прикрепите фото или PDF в чате.",
                "Что такое часы пик?" to "С 10 до 13 и с 18 до 21 обращений больше, врачи отвечают дольше.",
            ).mapIndexed { i, (title, text) -> mapOf("id" to i + 1, "title" to title, "description" to text) }
            val page = paged(faqs, request.qInt("page"), request.qInt("per_page"))
            StubResponse.ok(mapOf("page" to page.page, "pages" to page.pages, "total" to faqs.size, "faqs" to page.items))
        }
        on("GET", "questions") { _, _ ->
            StubResponse.ok(mapOf("question" to listOf("Болит горло и температура 38", "Как расшифровать анализ крови?", "Сыпь у ребёнка").mapIndexed { i, t -> mapOf("id" to i + 1, "title" to t) }))
        }
        onUser("POST", "init") { _, _, _ -> StubResponse.empty() }
        onUser("GET", "patients") { _, _, user ->
            StubResponse.ok(store.patients.values.filter { it.userId == user.id }.map { p ->
                linkedMapOf(
                    "id" to p.id, "ht_external_id" to p.id, "is_main_patient" to p.isMain, "birthday" to p.birthday,
                    "gender" to p.gender?.takeIf { it == "male" || it == "female" }, "full_name" to p.fullName,
                    "name" to p.fullName, "short_name" to shortName(p.fullName), "image_url" to null, "external_id" to p.id,
                    "diaries" to emptyList<Any>(),
                )
            })
        }
        onUser("GET", "statistics") { _, _, user ->
            val own = conversations.values.filter { it.userId == user.id }
            StubResponse.ok(
                mapOf(
                    "statistics" to mapOf(
                        "id" to user.id, "conversations" to own.size, "consultations" to own.count { it.conclusion != null },
                        "average_money" to 2500, "average_time" to 15, "patients" to emptyList<Any>(),
                        "active_patients" to own.mapNotNull { it.patientId }.distinct().size,
                    )
                )
            )
        }
        onUser("GET", "subscription-limits") { _, _, user -> StubResponse.ok(limitsJson(user)) }
        onUser("PUT", "subscription-limits/add-limit") { _, _, user ->
            addedLimits[user.id] = (addedLimits[user.id] ?: 0) + 1
            StubResponse.ok(limitsJson(user))
        }
        on("GET", "agreement-documents") { request, _ ->
            StubResponse.ok(
                mapOf(
                    "bottom_sheet" to mapOf(
                        "id" to 1, "title" to "Согласие на обработку данных", "text" to "Для консультации нужно согласие с документами.",
                        "button_text" to "Принимаю",
                        "documents" to listOf(mapOf("id" to 1, "name" to "Пользовательское соглашение", "url" to "${request.origin}/pages/agreement")),
                    )
                )
            )
        }
        onUser("POST", "agreement-documents") { _, _, _ -> StubResponse.ok(null) }
        on("GET", "page/blocks") { request, _ ->
            // The Plus page of a user without a paid subscription is the pay wall.
            val paid = userOf(request)?.subscriptionPaid == true
            val types = when {
                request.q("page") == "paywall" || !paid -> listOf("paywall_header", "paywall", "paywall_mini_reviews", "paywall_short_list", "faq")
                else -> listOf("header", "drafts", "active_consultation", "consultations_history", "about_doctors", "example_questions", "faq")
            }
            StubResponse.ok(mapOf("blocks" to types.map { mapOf("title" to null, "description" to null, "type" to it) }, "with_personalization" to false))
        }
        on("GET", "header") { _, _ -> StubResponse.ok(mapOf("images" to operators.map { avatar(it) })) }
        on("GET", "paywall-header") { _, _ -> StubResponse.ok(mapOf("title" to "Врач онлайн 24/7", "type" to "default", "show_logo" to true, "title_variants" to emptyList<Any>())) }
        on("GET", "reviews") { _, _ ->
            StubResponse.ok(mapOf("reviews" to listOf(mapOf("rate" to 5, "created_at" to LocalDate.now().minusDays(2).format(DATE), "icon_url" to null, "text" to "Врач ответил за пять минут", "navigator_name" to "Терапевт", "user_name" to "Ольга", "user_city_name" to "Москва"))))
        }
        for (path in listOf("mini-reviews", "page/block/paywall-mini-reviews")) {
            on("GET", path) { _, _ -> StubResponse.ok(mapOf("items" to listOf(mapOf("text" to "Очень удобно", "name" to "Ольга", "city" to "Москва", "rating" to 5)), "show_pagination" to false)) }
        }
        on("GET", "advantages") { _, _ -> StubResponse.ok(mapOf("advantages" to listOf(mapOf("title" to "Без очередей", "text" to "Врач отвечает в чате", "icon_url" to null)))) }
        on("GET", "page/block/tariff-achieves") { _, _ -> StubResponse.ok(mapOf("items" to emptyList<Any>(), "tariff_period" to 1, "tariff_interval" to "monthly", "text" to null)) }
        on("GET", "rules") { _, _ -> StubResponse.ok(mapOf("can_show_rules" to true)) }
        for (path in listOf("numbers-list", "page/block/paywall-numbers-list")) {
            on("GET", path) { _, _ -> StubResponse.ok(mapOf("items" to listOf(mapOf("title" to "15 минут", "subtitle" to "среднее время ответа", "icon_url" to null)))) }
        }
        on("GET", "pictures-list") { _, _ -> StubResponse.ok(mapOf("items" to emptyList<Any>())) }
        on("GET", "pictures-tile") { _, _ -> StubResponse.ok(mapOf("items" to emptyList<Any>())) }
        for (path in listOf("points-slider", "page/block/paywall-points-slider")) {
            on("GET", path) { _, _ -> StubResponse.ok(mapOf("items" to listOf(mapOf("title" to "Заключение врача", "text" to "После каждой консультации", "icon_url" to null)), "show_pagination" to false)) }
        }
        for (path in listOf("short-list", "page/block/paywall-short-list")) {
            on("GET", path) { _, _ -> StubResponse.ok(mapOf("items" to listOf(mapOf("title" to "Консультации без ограничений", "icon_url" to null)))) }
        }
        on("GET", "partners") { _, _ -> StubResponse.ok(mapOf("partners" to emptyList<Any>())) }
        on("GET", "partners/{id}") { _, params -> StubResponse.notFound("партнёр ${params["id"]}") }
        on("GET", "partners/{id}/promo-code") { _, params -> StubResponse.notFound("партнёр ${params["id"]}") }
        on("GET", "responses") { _, _ -> StubResponse.ok(mapOf("responses" to emptyList<Any>())) }
        on("GET", "about-slowing") { _, _ -> StubResponse.ok(mapOf("title" to "Часы пик", "subtitle" to "С 10 до 13 и с 18 до 21 врачи отвечают дольше")) }
        on("GET", "health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}/doctors") { _, _ ->
            StubResponse.ok(operators.map { promoDoctorJson(it) })
        }
        // the deviation's header, then its doctors while there are any on duty
        on("GET", "health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}/blocks") { _, _ ->
            val blocks = listOf(mapOf("type" to "ht_deviation_header", "title" to "")) +
                listOf(mapOf("type" to "about_doctors", "title" to "Врачи на связи")).filter { operators.isNotEmpty() }
            StubResponse.ok(mapOf("blocks" to blocks))
        }
        on("GET", "health-tracker/diaries/{diaryId}/norms/{normId}/deviations/{deviationId}") { request, params ->
            StubResponse.ok(
                mapOf(
                    "id" to params["deviationId"]?.toIntOrNull(), "name" to "Выше нормы", "description" to "Значение выше нормы: обсудите его с врачом.",
                    "color" to "#F5A623", "consultation_recommended" to true, "icon" to null,
                    "segment_id" to request.qInt("segment_id"), "uuid" to request.q("zone_deviation_uuid"),
                )
            )
        }
    }

    // Shared pieces

    private fun notFound(params: Map<String, String>) = StubResponse.notFound("консультация ${params["uuid"]}")
    private fun own(params: Map<String, String>, user: User) = conversations[params["uuid"]]?.takeIf { it.userId == user.id }
    private fun ownDraft(params: Map<String, String>, user: User) = drafts[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
    private fun ownProfile(params: Map<String, String>, user: User) = profiles[params["id"]?.toIntOrNull()]?.takeIf { it.userId == user.id }
    private fun ownEvent(conversation: Conversation, params: Map<String, String>, user: User) =
        conversation.events.firstOrNull { it.id == params["id"]?.toIntOrNull() && it.userId == user.id && !it.deleted }

    fun navigatorCategory(id: Int?) = navigator.firstOrNull { it.id == id }
    private fun operatorByDoctor(doctorId: Int?) = operators.firstOrNull { it.doctorId == doctorId }

    fun isOnDuty(operator: Operator, at: LocalTime = LocalTime.now()) = !at.isBefore(operator.shiftStart) && at.isBefore(operator.shiftEnd)

    /** Peak hours: 10–13 and 18–21, when the doctors answer more slowly. */
    private fun isPeakHour(time: LocalTime) = time.hour in 10..12 || time.hour in 18..20

    private fun operatorFor(specialityId: Int?) =
        operators.filter { isOnDuty(it) }.firstOrNull { specialityId == null || specialityId in it.specialityIds }

    private fun filterOperators(request: StubRequest, user: User): List<Operator> {
        val ids = request.qInts("speciality_ids[]")
        val age = request.q("age_type")
        return operators.filter { op -> ids.isEmpty() || op.specialityIds.any { it in ids } }
            .filter { op -> age == null || op.specialityIds.mapNotNull { id -> specialities.firstOrNull { it.id == id } }.any { it.ageType == age || it.ageType == "both" } }
            .sortedByDescending { isOnDuty(it) }
    }

    /** Half-hour times within the operator's shifts of today and tomorrow, from half an hour on. */
    private fun timeSlots(operator: Operator): List<LocalDateTime> {
        val from = LocalDateTime.now().plusMinutes(30)
        return (0..1).flatMap { day ->
            val date = LocalDate.now().plusDays(day.toLong())
            generateSequence(date.atTime(operator.shiftStart).withMinute(if (operator.shiftStart.minute == 0) 0 else 30)) { it.plusMinutes(30) }
                .takeWhile { it.toLocalTime().isBefore(operator.shiftEnd) && it.toLocalDate() == date }
                .toList()
        }.filter { it.isAfter(from) }.take(12)
    }

    private fun slotText(time: LocalDateTime): String {
        val day = if (time.toLocalDate() == LocalDate.now()) "Сегодня" else "Завтра"
        return "$day, ${time.toLocalTime().withSecond(0)}"
    }

    private fun join(conversation: Conversation, operator: Operator?) {
        operator ?: return
        conversation.operatorId = operator.id
        conversation.status = "in_progress"
        addEvent(conversation, "operator_joined", null, operator.id, "${operator.name} присоединился к консультации", null, emptyList())
    }

    private fun close(conversation: Conversation) {
        conversation.status = "closed"
        addEvent(conversation, "closed", null, null, "Консультация завершена", null, emptyList())
    }

    /** Adds an event to the conversation and delivers it on the conversation's channel. */
    private fun addEvent(conversation: Conversation, type: String, userId: Int?, operatorId: Int?, text: String?, parentId: Int?, attachments: List<String>): ChatEvent {
        val event = ChatEvent(store.nextId(), conversation.uuid, type, userId, operatorId, text, parentId, attachments)
        conversation.events += event
        pusher()?.trigger(PusherChannels.conversation(conversation.uuid), PusherChannels.CONVERSATION_EVENT, eventJson(event, null))
        if (userId != conversation.userId) store.users[conversation.userId]?.let { pushUnread(it) }
        return event
    }

    private fun unreadCount(user: User) =
        conversations.values.filter { it.userId == user.id }.sumOf { c -> c.events.count { !it.viewed && !it.deleted && it.userId != user.id && it.type == "message_sent" } }

    private fun pushUnread(user: User) {
        pusher()?.trigger(PusherChannels.user(user.id), PusherChannels.UNREAD_COUNT, mapOf("count" to unreadCount(user)))
    }

    private fun limitsJson(user: User): Map<String, Any?> {
        val used = conversations.values.count { it.userId == user.id && it.createdAt.startsWith(LocalDate.now().format(DATE).substring(0, 7)) }
        val left = (10 + (addedLimits[user.id] ?: 0) - used).coerceAtLeast(0)
        return mapOf(
            "title" to "Осталось консультаций: $left", "description" to "Лимит обновится в начале месяца", "icon_url" to null,
            "button_text" to if (left == 0) "Добавить консультацию" else null,
            "type" to if (left == 0) "over_chats" else "available_chats", "count_chats" to left,
        )
    }

    private fun shortName(fullName: String?): String? = fullName?.split(' ')?.filter { it.isNotBlank() }?.let { parts ->
        listOfNotNull(parts.getOrNull(0), parts.getOrNull(1)?.let { "${it.first()}." }).joinToString(" ")
    }

    private fun avatar(operator: Operator) = "https://static.health-portal.example/doctors/${operator.doctorId}.png"

    // JSON shapes of ru.evlarex.data.net.telemed.model

    private fun specialityJson(speciality: TelemedSpeciality) = mapOf("id" to speciality.id, "name" to speciality.name, "age_type" to speciality.ageType)

    private fun operatorSpecialities(operator: Operator) =
        operator.specialityIds.mapNotNull { id -> specialities.firstOrNull { it.id == id } }.map { specialityJson(it) }

    private fun operatorJson(operator: Operator, user: User?) = linkedMapOf(
        "id" to operator.id, "name" to operator.name, "avatar" to avatar(operator), "rating" to operator.rating,
        "ratings_count" to 120, "responses_count" to 48, "scores_count" to 120, "specialities" to operatorSpecialities(operator),
        "degree" to operator.degree, "experience" to operator.experience, "is_online" to isOnDuty(operator),
        "is_telemed_favorite" to (user != null && operator.id in favourites[user.id].orEmpty()), "best_award" to false,
    )

    private fun draftDoctorJson(operator: Operator, user: User): Map<String, Any?> {
        val onDuty = isOnDuty(operator)
        val nextShift = if (onDuty) null else {
            val today = LocalDate.now().atTime(operator.shiftStart)
            if (today.isAfter(LocalDateTime.now())) today else today.plusDays(1)
        }
        return operatorJson(operator, user) + mapOf(
            "operator_id" to operator.id, "is_current_shift" to onDuty, "next_shift" to nextShift?.format(DATE_TIME),
            "predict_text" to if (onDuty) "Ответит в течение 15 минут" else "Ответит после начала смены",
            "minutes_till_shift_start" to nextShift?.let { java.time.Duration.between(LocalDateTime.now(), it).toMinutes().toInt() },
        )
    }

    private fun conversationOperatorJson(operator: Operator) = linkedMapOf(
        "id" to operator.id, "role" to "doctor", "avatar" to avatar(operator), "name" to operator.name,
        "speciality" to specialities.firstOrNull { it.id == operator.specialityIds.first() }?.let { mapOf("id" to it.id, "name" to it.name) },
        "rating" to mapOf("rating" to operator.rating, "responses_count" to 48, "scores_count" to 120),
    )

    private fun navigatorJson(category: NavigatorCategory): Map<String, Any?> = linkedMapOf(
        "id" to category.id, "title" to category.title, "description" to category.description, "icon_url" to null,
        "action" to category.action, "parent_id" to category.parentId,
        "show_patient_form" to (category.action != "concierge"), "show_analysis_reason_form" to false,
        "has_subject" to true, "children" to navigator.filter { it.parentId == category.id }.map { navigatorJson(it) },
        "disable_adult" to (category.action == "children"),
    )

    private fun draftJson(draft: ChatDraft): Map<String, Any?> {
        val category = navigatorCategory(draft.navigatorId)
        val speciality = specialities.firstOrNull { it.id == (category?.specialityId ?: navigatorCategory(category?.parentId)?.specialityId) }
        return linkedMapOf(
            "id" to draft.id, "subject" to draft.subject, "analysis_reason" to draft.analysisReason, "is_emergency" to false,
            "patient" to draft.patientId?.let { mapOf("id" to it) }, "symptomator_profile_id" to draft.symptomatorProfileId,
            "navigator" to category?.let { navigatorJson(it) },
            "first_navigator" to (navigatorCategory(category?.parentId) ?: category)?.let { navigatorJson(it) },
            "operator_id" to draft.operatorId, "speciality" to speciality?.let { specialityJson(it) },
            "should_show_predict" to true, "profile_is_finished" to true, "time_left" to draft.slotConnectTime,
            "created_at" to draft.createdAt, "symptoms" to emptyList<Any>(),
        )
    }

    private fun conversationJson(conversation: Conversation, user: User): Map<String, Any?> {
        val patient = store.patients[conversation.patientId]
        val category = navigatorCategory(conversation.navigatorId)
        val openingStatus = when {
            conversation.status != "closed" -> null
            conversations.values.any { it.userId == user.id && it.status != "closed" } -> "active_conversation_exists"
            user.subscriptionPaid -> "can_be_opened"
            else -> "user_doesnt_have_subscription"
        }
        return linkedMapOf(
            "uuid" to conversation.uuid, "parent_uuid" to conversation.parentUuid, "subject" to conversation.subject,
            "patient" to patient?.let { p ->
                linkedMapOf(
                    "id" to p.id, "name" to p.fullName, "first_name" to p.fullName?.split(' ')?.getOrNull(1), "birthday" to p.birthday,
                    "gender" to p.gender?.takeIf { it == "male" || it == "female" }, "avatar" to null, "is_main_patient" to p.isMain,
                    "has_invalid_name" to false, "ht_external_id" to p.id,
                )
            },
            "operator" to operators.firstOrNull { it.id == conversation.operatorId }?.let { conversationOperatorJson(it) },
            "created_at" to conversation.createdAt,
            "speciality" to specialities.firstOrNull { it.id == conversation.specialityId }?.let { mapOf("id" to it.id, "name" to it.name) },
            "rating" to conversation.expressRating, "has_conclusion" to (conversation.conclusion != null), "status" to conversation.status,
            "opening_status" to openingStatus?.let { mapOf("status" to it, "text" to null) },
            "first_navigator" to (navigatorCategory(category?.parentId) ?: category)?.let { navigatorJson(it) },
            "profile" to null,
        )
    }

    private fun eventJson(event: ChatEvent, viewer: User?): Map<String, Any?> {
        val operator = operators.firstOrNull { it.id == event.operatorId }
        val author = store.users[event.userId]
        val conversation = conversations[event.conversationUuid]
        val parent = conversation?.events?.firstOrNull { it.id == event.parentId }
        return linkedMapOf(
            "id" to event.id,
            "author" to when {
                operator != null -> conversationOperatorJson(operator).filterKeys { it != "rating" }
                author != null -> mapOf("id" to author.id, "role" to "patient", "avatar" to null, "name" to (author.name ?: "Пациент"), "speciality" to null)
                else -> null
            },
            "user" to author?.let { u ->
                linkedMapOf(
                    "id" to u.id, "name" to u.name, "has_invalid_name" to false, "avatar" to null, "email" to u.email,
                    "mobile_phone" to u.phone, "city" to mapOf("id" to store.city.id, "name" to store.city.name),
                )
            },
            "type" to event.type, "viewed" to event.viewed, "text" to event.text, "created_at" to event.createdAt,
            "parent" to parent?.let { p -> eventJson(p, viewer).filterKeys { it in PARENT_KEYS } },
            "attachments" to event.attachmentIds.mapNotNull { store.files[it] }.map { attachmentJson(it, origin) },
            "edited" to event.edited, "template_code" to null,
        )
    }

    private fun attachmentJson(file: StoredFile, origin: String): Map<String, Any?> {
        return linkedMapOf(
            "id" to file.id, "name" to file.name, "original_name" to "${file.name}.${file.ext}", "ext" to file.ext,
            "url" to fileUrl(file, origin),
            "preview" to if (file.contentType.startsWith("image/")) mapOf("id" to file.id, "name" to file.name, "ext" to file.ext, "url" to fileUrl(file, origin)) else null,
            "size" to file.data.size.toLong(),
        )
    }

    private fun symptomJson(symptom: Triple<Int, String, Boolean>) = linkedMapOf(
        "id" to symptom.first, "name" to symptom.second, "search_synonym" to null, "is_default" to false,
        "sort" to symptom.first, "alias" to null, "is_emergency" to symptom.third, "label" to null,
    )

    private fun symptomFullJson(symptom: Triple<Int, String, Boolean>) = linkedMapOf(
        "id" to symptom.first, "name" to symptom.second, "synonyms" to emptyList<String>(), "isDefault" to false,
        "is_emergency" to symptom.third, "has_online_treatment" to !symptom.third,
    )

    private fun profileJson(profile: SymptomatorProfile) = linkedMapOf(
        "id" to profile.id, "symptoms" to symptoms.filter { it.first in profile.symptomIds }.map { symptomJson(it) },
        "additional_symptoms" to profile.additional, "answers" to emptyList<Any>(),
    )

    private fun promoDoctorJson(operator: Operator) = linkedMapOf(
        "id" to operator.doctorId, "picture" to avatar(operator), "name" to operator.name, "specialties" to operatorSpecialities(operator),
        "category" to operator.degree, "degree" to null, "experience" to operator.experience, "rating" to operator.rating.toFloat(),
        "response" to null, "responses_count" to 48, "scores_count" to 120, "share_link" to null, "best_award" to false,
    )

    fun offlineServices() = store.services.take(3).map { s ->
        mapOf("id" to s.id, "image_url" to null, "name" to s.name, "min_price" to s.price, "url" to null, "speciality_id" to s.specialtyId, "age_type" to "adult")
    }

    private companion object {
        val PARENT_KEYS = setOf("id", "author", "user", "type", "text", "created_at", "attachments")
    }
}
