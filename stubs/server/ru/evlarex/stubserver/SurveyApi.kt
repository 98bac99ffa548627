/*
 * Stand-in for the SURVEY_API service (https://survey-api.health-portal.example/v1/api/, see
 * StubServer.kt): health surveys with tags and questions, the user's answers (survey profiles) and
 * the results computed from them. Shapes of ru.evlarex.data.net.survey.model.
 */
package ru.evlarex.stubserver

import java.util.UUID

data class SurveyTag(val id: Int, val name: String)
data class SurveyAnswerOption(val id: Int, val name: String, val score: Int)
data class SurveyQuestion(val id: Int, val type: String, val name: String, val answers: List<SurveyAnswerOption>)
data class Survey(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val tagIds: List<Int>,
    val questions: List<SurveyQuestion>,
    /** Total score from which the result is "not good". */
    val threshold: Int,
    val specialityId: Int,
)

class SurveyProfile(val uuid: String, val id: Int, val userId: Int, val surveyId: Int, val patientId: Int?, var answers: Map<Int, String?>) {
    val createdAt: String = java.time.LocalDateTime.now().format(DATE_TIME)
}

class SurveyApi(store: StubStore, private val telemed: TelemedApi) : StubRoutes(store) {

    override val serviceName = "SURVEY_API"

    val tags = listOf(SurveyTag(1, "Сердце"), SurveyTag(2, "Сон"), SurveyTag(3, "Настроение"))

    val surveys = listOf(
        Survey(
            1, "Оценка качества сна", "Сон", "Пять минут, чтобы понять, высыпаетесь ли вы", listOf(2),
            listOf(
                SurveyQuestion(11, "single", "Как быстро вы засыпаете?", listOf(SurveyAnswerOption(111, "До 15 минут", 0), SurveyAnswerOption(112, "15–30 минут", 1), SurveyAnswerOption(113, "Больше 30 минут", 2))),
                SurveyQuestion(12, "single", "Просыпаетесь ли вы ночью?", listOf(SurveyAnswerOption(121, "Нет", 0), SurveyAnswerOption(122, "Иногда", 1), SurveyAnswerOption(123, "Часто", 2))),
                SurveyQuestion(13, "scale", "Насколько вы бодры утром (1–5)?", (1..5).map { SurveyAnswerOption(130 + it, it.toString(), 5 - it) }),
            ),
            threshold = 4, specialityId = 1,
        ),
        Survey(
            2, "Риск сердечно-сосудистых заболеваний", "Сердце", "Короткий опрос о факторах риска", listOf(1),
            listOf(
                SurveyQuestion(21, "single", "Вы курите?", listOf(SurveyAnswerOption(211, "Нет", 0), SurveyAnswerOption(212, "Да", 2))),
                SurveyQuestion(22, "single", "Бывает ли давление выше 140/90?", listOf(SurveyAnswerOption(221, "Нет", 0), SurveyAnswerOption(222, "Иногда", 1), SurveyAnswerOption(223, "Часто", 2))),
            ),
            threshold = 2, specialityId = 1,
        ),
    )

    val profiles = LinkedHashMap<String, SurveyProfile>()

    init {
        routes()
    }

    private fun routes() {
        on("GET", "surveys") { request, _ ->
            val tagIds = request.qInts("tag_ids[]")
            var list = surveys.filter { s -> tagIds.isEmpty() || s.tagIds.any { it in tagIds } }
            if (request.q("order") == "desc") list = list.reversed()
            val page = paged(list, request.qInt("page"), request.qInt("limit"))
            StubResponse.ok(mapOf("surveys" to page.items.map { cardJson(it) }, "page" to page.page, "total" to list.size, "pages" to page.pages))
        }
        on("GET", "tags") { request, _ ->
            val page = paged(tags, request.qInt("page"), request.qInt("limit"))
            StubResponse.ok(mapOf("tags" to page.items.map { tagJson(it) }, "page" to page.page, "total" to tags.size, "pages" to page.pages))
        }
        on("GET", "surveys/{surveyId}") { _, params ->
            val survey = surveys.firstOrNull { it.id == params["surveyId"]?.toIntOrNull() } ?: return@on StubResponse.notFound("опрос ${params["surveyId"]}")
            StubResponse.ok(mapOf("survey" to cardJson(survey).filterKeys { it != "image_url" && it != "tags" } + mapOf("questions" to survey.questions.map { questionJson(it, null) })))
        }
        on("GET", "surveys/{id}/related") { _, params ->
            val id = params["id"]?.toIntOrNull()
            StubResponse.ok(mapOf("related_surveys" to surveys.filter { it.id != id }.map { cardJson(it) }))
        }
        onUser("POST", "survey-profiles") { request, _, user ->
            val survey = surveys.firstOrNull { it.id == request.int("survey_id") }
                ?: return@onUser StubResponse.invalid("Опрос не найден", mapOf("survey_id" to listOf("Опрос не найден")))
            val patientId = request.int("patient_id")
            if (patientId != null && store.patients[patientId]?.userId != user.id) return@onUser StubResponse.invalid("Пациент не найден", mapOf("patient_id" to listOf("Пациент не найден")))
            val answers = answersOf(request, survey) ?: return@onUser wrongAnswers()
            val profile = SurveyProfile(UUID.randomUUID().toString(), store.nextId(), user.id, survey.id, patientId, answers)
            profiles[profile.uuid] = profile
            StubResponse.ok(mapOf("survey_profile" to mapOf("profile_uuid" to profile.uuid, "id" to profile.id)))
        }
        onUser("PUT", "survey-profiles/{uuid}") { request, params, user ->
            val profile = own(params, user) ?: return@onUser notFound(params)
            val survey = surveys.first { it.id == profile.surveyId }
            profile.answers = profile.answers + (answersOf(request, survey) ?: return@onUser wrongAnswers())
            StubResponse.ok(mapOf("survey_profile" to mapOf("profile_uuid" to profile.uuid, "id" to profile.id)))
        }
        onUser("GET", "survey-profiles/{uuid}") { _, params, user ->
            val profile = own(params, user) ?: return@onUser notFound(params)
            val survey = surveys.first { it.id == profile.surveyId }
            StubResponse.ok(
                linkedMapOf(
                    "uuid" to profile.uuid, "survey_id" to survey.id, "title" to survey.title, "description" to survey.description,
                    "author" to "Медицинская редакция", "source" to null, "created_at" to profile.createdAt,
                    "questions" to survey.questions.map { questionJson(it, profile) },
                    "results" to resultsJson(survey, profile),
                )
            )
        }
        onUser("GET", "survey-profiles/{uuid}/results") { _, params, user ->
            val profile = own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(mapOf("results" to resultsJson(surveys.first { it.id == profile.surveyId }, profile)))
        }
        onUser("GET", "survey-profiles/{uuid}/results/blocks") { _, params, user ->
            val profile = own(params, user) ?: return@onUser notFound(params)
            val survey = surveys.first { it.id == profile.surveyId }
            val good = score(survey, profile) < survey.threshold
            StubResponse.ok(
                mapOf(
                    "blocks" to listOfNotNull(
                        mapOf("type" to "result_conclusion", "title" to if (good) "Всё в порядке" else "Стоит обсудить с врачом"),
                        if (good) null else mapOf("type" to "about_doctors", "title" to "Врачи онлайн"),
                        mapOf("type" to "related_surveys", "title" to "Другие опросы"),
                    ),
                    "telemed_speciality_age_type" to "adult", "telemed_speciality_id" to survey.specialityId, "is_good_results" to good,
                )
            )
        }
        onUser("GET", "survey-profiles/{uuid}/services") { _, params, user ->
            own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(telemed.offlineServices())
        }
        onUser("GET", "survey-profiles/{uuid}/doctors") { _, params, user ->
            own(params, user) ?: return@onUser notFound(params)
            StubResponse.ok(mapOf("doctors" to telemed.operators.map { op ->
                mapOf("id" to op.doctorId, "name" to op.name, "experience" to op.experience, "rating" to op.rating.toFloat(), "category" to op.degree, "best_award" to false)
            }))
        }
    }

    /** Answers as question id -> value (an option id, or the scale value); null when an id is unknown. */
    private fun answersOf(request: StubRequest, survey: Survey): Map<Int, String?>? {
        val answers = request.json.getAsJsonArray("answers") ?: return emptyMap()
        val out = LinkedHashMap<Int, String?>()
        for (element in answers) {
            val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val id = obj.get("id")?.asStringOrNull()?.toIntOrNull() ?: return null
            val value = obj.get("value")?.asStringOrNull()
            // "id" may name the question (value = option id or scale value) or the chosen option.
            val question = survey.questions.firstOrNull { it.id == id }
            if (question != null) {
                out[question.id] = value
            } else {
                val byOption = survey.questions.firstOrNull { q -> q.answers.any { it.id == id } } ?: return null
                out[byOption.id] = id.toString()
            }
        }
        return out
    }

    private fun wrongAnswers() = StubResponse.invalid("Неверные ответы", mapOf("answers" to listOf("Неверные ответы")))

    private fun score(survey: Survey, profile: SurveyProfile): Int = survey.questions.sumOf { q ->
        val value = profile.answers[q.id]
        q.answers.firstOrNull { it.id.toString() == value || (q.type == "scale" && it.name == value) }?.score ?: 0
    }

    private fun own(params: Map<String, String>, user: User) = profiles[params["uuid"]]?.takeIf { it.userId == user.id }
    private fun notFound(params: Map<String, String>) = StubResponse.notFound("результаты опроса ${params["uuid"]}")

    private fun tagJson(tag: SurveyTag) = mapOf("id" to tag.id, "name" to tag.name, "sort" to tag.id, "surveys_count" to surveys.count { tag.id in it.tagIds })

    private fun cardJson(survey: Survey) = linkedMapOf(
        "id" to survey.id, "title" to survey.title, "short_name" to survey.shortName, "description" to survey.description,
        "author" to "Медицинская редакция", "source" to null, "created_at" to "2026-01-15", "image_url" to null,
        "tags" to tags.filter { it.id in survey.tagIds }.map { tagJson(it) },
    )

    private fun questionJson(question: SurveyQuestion, profile: SurveyProfile?) = linkedMapOf(
        "id" to question.id, "type" to question.type, "name" to question.name, "image_url" to null,
        "answers" to question.answers.map { option ->
            val chosen = profile?.answers?.get(question.id)
            mapOf("id" to option.id, "name" to option.name, "is_selected" to (chosen == option.id.toString() || (question.type == "scale" && chosen == option.name)))
        },
    )

    private fun resultsJson(survey: Survey, profile: SurveyProfile): List<Map<String, Any?>> {
        val score = score(survey, profile)
        val max = survey.questions.sumOf { q -> q.answers.maxOf { it.score } }
        val good = score < survey.threshold
        return listOf(
            linkedMapOf(
                "result_id" to profile.id, "formatted_value" to score.toString(), "formatted_max_value" to max.toString(),
                "parameter" to mapOf("id" to survey.id, "title" to survey.shortName),
                "title" to if (good) "Всё в порядке" else "Стоит обратиться к врачу",
                "text" to if (good) "Ваши ответы не показывают отклонений." else "Ответы говорят о возможных нарушениях, обсудите их с врачом.",
                "additional_text" to null,
            )
        )
    }
}
