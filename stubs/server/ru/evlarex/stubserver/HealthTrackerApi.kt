/*
 * Stand-in for the HEALTH_TRACKER_API service (https://health-tracker.example/v1/api/, see
 * StubServer.kt): diaries (blood pressure, temperature, mood), the patient's chosen diaries, the
 * diary form, entries (diary profiles) with their norms, the measurements table, widgets, tabs,
 * reminders, file uploads and the export of a diary. Calls are authorised by the token that
 * MOBILE_API's user/tokens hands out (health_tracker_token), sent as "Authorization: Bearer".
 * Health tracker patient ids are the ids of the user's patients. Shapes of
 * ru.evlarex.data.net.healthtracker.model.
 */
package ru.evlarex.stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** One field of a diary form: the related id of its answers, its type, its column in the table; a required one must be answered. */
data class DiaryField(val relatedId: Int, val type: String, val name: String, val column: Boolean, val placeholder: String? = null, val required: Boolean = false)
data class Diary(val id: Int, val name: String, val shortName: String, val fields: List<DiaryField>, val normFieldId: Int?, val normHigh: Float?)

class DiaryEntry(val id: Int, val patientId: Int, val diaryId: Int, var answers: Map<Int, JsonObject>) {
    val createdAt: LocalDateTime = LocalDateTime.now()
}

class HealthTrackerApi(store: StubStore) : StubRoutes(store) {

    override val serviceName = "HEALTH_TRACKER_API"

    val diaries = listOf(
        Diary(
            1, "Дневник давления", "Давление",
            listOf(
                DiaryField(1, "measurement_date", "Дата", true), DiaryField(2, "measurement_time", "Время", true),
                DiaryField(3, "numeric_input", "Верхнее", true, "120", required = true), DiaryField(4, "numeric_input", "Нижнее", true, "80", required = true),
                DiaryField(5, "numeric_input", "Пульс", true, "70"), DiaryField(6, "text_comment", "Комментарий", false, "Как вы себя чувствуете?"),
            ),
            normFieldId = 3, normHigh = 140f,
        ),
        Diary(
            2, "Дневник температуры", "Температура",
            listOf(
                DiaryField(21, "measurement_date", "Дата", true), DiaryField(22, "measurement_time", "Время", true),
                DiaryField(23, "body_temperature", "Температура", true), DiaryField(24, "text_comment", "Комментарий", false, "Симптомы"),
            ),
            normFieldId = 23, normHigh = 37.0f,
        ),
        Diary(
            3, "Дневник настроения", "Настроение",
            listOf(DiaryField(31, "measurement_date", "Дата", true), DiaryField(32, "pain_scale", "Настроение", true), DiaryField(33, "text_comment", "Заметка", false)),
            normFieldId = null, normHigh = null,
        ),
    )

    /** Chosen diaries per patient: diary id -> active. */
    val chosen = HashMap<Int, MutableMap<Int, Boolean>>()
    val entries = LinkedHashMap<Int, DiaryEntry>()
    /** A diary's reminders per (patient, diary), as the app saved them. */
    val reminders = HashMap<Pair<Int, Int>, List<Map<String, Any?>>>()
    private val uploads = LinkedHashMap<Int, StoredFile>()

    init {
        routes()
    }

    /** The user whose health tracker token the call carries (from MOBILE_API's user/tokens). */
    override fun userOf(request: StubRequest): User? =
        request.bearerToken?.let { token -> store.users.values.firstOrNull { it.healthTrackerToken == token } }

    private fun routes() {
        on("GET", "tech/ping") { _, _ -> StubResponse.empty() }
        onUser("GET", "diaries") { request, _, _ ->
            val page = paged(diaries, request.qInt("paging[page]"), request.qInt("paging[per_page]"))
            StubResponse.ok(mapOf("items" to page.items.map { diaryJson(it, null) }))
        }
        onUser("GET", "patients/{id}") { _, params, user ->
            val patient = ownPatient(params["id"], user) ?: return@onUser patientNotFound(params["id"])
            StubResponse.ok(patientJson(patient))
        }
        onUser("PUT", "patients/{id}") { request, params, user ->
            val patient = ownPatient(params["id"], user) ?: return@onUser patientNotFound(params["id"])
            request.str("birthday")?.let { patient.birthday = it }
            request.str("gender")?.let { patient.gender = it }
            val choice = chosen.getOrPut(patient.id) { LinkedHashMap() }
            request.json.getAsJsonArray("diaries")?.forEach { element ->
                val obj = element.asJsonObject
                val id = obj.get("id")?.asStringOrNull()?.toIntOrNull() ?: return@forEach
                if (diaries.any { it.id == id }) choice[id] = obj.get("is_active")?.asStringOrNull().let { it == "true" || it == "1" }
            }
            StubResponse.ok(patientJson(patient))
        }
        onUser("GET", "patients/{id}/diaries") { request, params, user ->
            val patient = ownPatient(params["id"], user) ?: return@onUser patientNotFound(params["id"])
            // Every diary, each marked active when the patient chose it (the choice screen lists them all)
            val page = paged(diaries, request.qInt("paging[page]"), request.qInt("paging[per_page]"))
            StubResponse.ok(mapOf("items" to page.items.map { diaryJson(it, patient.id) }))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}") { _, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            StubResponse.ok(formJson(diary))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/tabs") { _, params, user ->
            ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            StubResponse.ok(mapOf("items" to listOf(
                mapOf("id" to 1, "name" to "Добавить", "type" to "add", "icon" to null),
                mapOf("id" to 2, "name" to "Измерения", "type" to "measurements", "icon" to null),
            )))
        }
        onUser("POST", "patients/{patientId}/diaries/{diaryId}/profiles") { request, params, user ->
            val (patient, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val answers = answersOf(request, diary) ?: return@onUser wrongAnswers()
            val missing = diary.fields.filter { it.required && answers[it.relatedId]?.get("value")?.asStringOrNull().isNullOrBlank() }
            if (missing.isNotEmpty()) {
                return@onUser StubResponse.invalid("Заполните обязательные поля", missing.associate { "answers.${it.relatedId}" to listOf("Поле «${it.name}» обязательно") })
            }
            val entry = DiaryEntry(store.nextId(), patient.id, diary.id, answers)
            entries[entry.id] = entry
            chosen.getOrPut(patient.id) { LinkedHashMap() }.putIfAbsent(diary.id, true)
            StubResponse.ok(entryJson(entry, request.origin))
        }
        onUser("PUT", "patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}") { request, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val entry = ownEntry(params, diary) ?: return@onUser entryNotFound(params)
            entry.answers = entry.answers + (answersOf(request, diary) ?: return@onUser wrongAnswers())
            StubResponse.ok(entryJson(entry, request.origin))
        }
        onUser("DELETE", "patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}") { _, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val entry = ownEntry(params, diary) ?: return@onUser entryNotFound(params)
            entries.remove(entry.id)
            StubResponse.empty()
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}") { request, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val entry = ownEntry(params, diary) ?: return@onUser entryNotFound(params)
            StubResponse.ok(entryJson(entry, request.origin))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/profiles/{diaryProfileId}/norms") { _, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val entry = ownEntry(params, diary) ?: return@onUser entryNotFound(params)
            StubResponse.ok(mapOf("norms" to normsJson(diary, entry)))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/profiles/last/norms") { _, params, user ->
            val (patient, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val last = entries.values.lastOrNull { it.patientId == patient.id && it.diaryId == diary.id }
            StubResponse.ok(mapOf("norms" to (last?.let { normsJson(diary, it) } ?: emptyList())))
        }
        onUser("GET", "diaries/{diaryId}/norms") { _, params, _ ->
            val diary = diaries.firstOrNull { it.id == params["diaryId"]?.toIntOrNull() } ?: return@onUser diaryNotFound(params)
            StubResponse.ok(mapOf("norms" to listOfNotNull(diary.normFieldId?.let { field ->
                mapOf("id" to field, "name" to diary.fields.first { it.relatedId == field }.name, "deviations" to listOf(
                    mapOf("name" to "Норма", "color" to "#4CAF50"), mapOf("name" to "Выше нормы", "color" to "#F5A623"),
                ))
            })))
        }
        onUser("GET", "patients/{id}/diaries/{diaryId}/notifications") { _, params, user ->
            ownPatient(params["id"], user) ?: return@onUser patientNotFound(params["id"])
            StubResponse.ok(mapOf("items" to reminders[params["id"]!!.toInt() to (params["diaryId"]?.toIntOrNull() ?: 0)].orEmpty()))
        }
        onUser("PUT", "patients/{id}/diaries/{diaryId}/notifications") { request, params, user ->
            ownPatient(params["id"], user) ?: return@onUser patientNotFound(params["id"])
            val items = request.json.getAsJsonArray("items")?.map { element ->
                val obj = element.asJsonObject
                linkedMapOf(
                    "id" to (obj.get("id")?.asStringOrNull()?.toIntOrNull() ?: store.nextId()),
                    "frequency" to obj.get("frequency")?.asStringOrNull(), "weekday" to obj.get("weekday")?.asStringOrNull(),
                    "month_day" to obj.get("month_day")?.asStringOrNull(), "reminder_time" to obj.get("reminder_time")?.asStringOrNull(),
                )
            }.orEmpty()
            reminders[params["id"]!!.toInt() to (params["diaryId"]?.toIntOrNull() ?: 0)] = items
            StubResponse.ok(mapOf("items" to items))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/measurements/columns") { _, params, user ->
            val (_, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val columns = diary.fields.filter { it.column }
            StubResponse.ok(mapOf("items" to columns.map { mapOf("id" to it.relatedId, "name" to it.name, "width" to widthOf(diary, it, it == columns.last())) }))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/measurements/table") { request, params, user ->
            val (patient, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val rows = entries.values.filter { it.patientId == patient.id && it.diaryId == diary.id }.sortedByDescending { it.createdAt }
            val perPage = (request.qInt("paging[per_page]") ?: 20).coerceAtLeast(1)
            val page = paged(rows, request.qInt("paging[page]"), perPage)
            StubResponse.ok(
                mapOf(
                    "items" to page.items.map { entry ->
                        mapOf("diary_profile_id" to entry.id, "cells" to diary.fields.filter { it.column }.map { field ->
                            linkedMapOf(
                                "column_id" to field.relatedId, "value" to cellOf(entry, field), "icon_url" to null, "tags" to emptyList<Any>(),
                                "norm" to if (field.relatedId == diary.normFieldId) mapOf("color" to if (isAbove(diary, entry)) "#F5A623" else "#4CAF50") else null,
                            )
                        })
                    },
                    "meta" to mapOf("total" to rows.size, "page" to page.page, "last_page" to page.pages, "last_item_id" to page.items.lastOrNull()?.id),
                )
            )
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/measurements/widgets") { _, params, user ->
            val (patient, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val own = entries.values.filter { it.patientId == patient.id && it.diaryId == diary.id }
            val last = own.lastOrNull()
            val previous = own.dropLast(1).lastOrNull()
            StubResponse.ok(mapOf("widgets" to diary.fields.filter { it.type == "numeric_input" || it.type == "body_temperature" }.map { field ->
                val now = last?.let { valueOf(it, field)?.toFloatOrNull() }
                val before = previous?.let { valueOf(it, field)?.toFloatOrNull() }
                val change = if (now != null && before != null && before != 0f) ((now - before) * 100 / before).toInt() else null
                linkedMapOf(
                    "id" to field.relatedId, "title" to field.name, "unit" to if (field.type == "body_temperature") "°C" else null,
                    "value" to now?.let { valueOf(last, field) }, "percent_change" to change,
                    "trend" to change?.let { if (it > 0) "up" else if (it < 0) "down" else "flat" },
                )
            }))
        }
        onUser("GET", "patients/{patientId}/diaries/{diaryId}/measurements/export") { request, params, user ->
            val (patient, diary) = ownDiary(params, user) ?: return@onUser diaryNotFound(params)
            val columns = diary.fields.filter { it.column }
            val csv = buildString {
                appendLine(columns.joinToString(";") { it.name })
                entries.values.filter { it.patientId == patient.id && it.diaryId == diary.id }.forEach { entry ->
                    appendLine(columns.joinToString(";") { valueOf(entry, it).orEmpty() })
                }
            }.toByteArray()
            val time = System.currentTimeMillis() / 1000
            val file = StoredFile(store.nextId().toString(), user.id, diary.shortName, "health-tracker", "csv", "text/csv; charset=utf-8", csv, time, time, null)
            store.files[file.id] = file
            StubResponse.ok(mapOf("url" to fileUrl(file, request.origin), "file_size" to csv.size.toLong()))
        }
        onUser("POST", "files") { request, _, user ->
            val part = request.parts.values.firstOrNull() ?: return@onUser StubResponse.invalid("Нет файла", mapOf("file" to listOf("Выберите файл")))
            val file = storeUpload(part, user)
            uploads[file.id.toInt()] = file
            StubResponse.ok(uploadJson(file, request.origin))
        }
        onUser("DELETE", "files/{fileId}") { _, params, user ->
            val file = uploads[params["fileId"]?.toIntOrNull()]?.takeIf { it.userId == user.id } ?: return@onUser StubResponse.notFound("файл ${params["fileId"]}")
            uploads.remove(file.id.toInt())
            store.files.remove(file.id)
            StubResponse.empty()
        }
    }

    /** Answers as related id -> {"value"} / {"files"} / {"tags"}; null when a related id is not in the form. */
    private fun answersOf(request: StubRequest, diary: Diary): Map<Int, JsonObject>? {
        val out = LinkedHashMap<Int, JsonObject>()
        request.json.getAsJsonArray("answers")?.forEach { element ->
            val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val id = obj.get("related_id")?.asStringOrNull()?.toIntOrNull() ?: return null
            if (diary.fields.none { it.relatedId == id }) return null
            out[id] = obj.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        }
        // The date and time of the measurement default to now.
        diary.fields.firstOrNull { it.type == "measurement_date" }?.let { f ->
            out.getOrPut(f.relatedId) { JsonObject().apply { addProperty("value", LocalDate.now().format(DATE)) } }
        }
        diary.fields.firstOrNull { it.type == "measurement_time" }?.let { f ->
            out.getOrPut(f.relatedId) { JsonObject().apply { addProperty("value", LocalTime.now().withSecond(0).withNano(0).toString()) } }
        }
        return out
    }

    private fun wrongAnswers() = StubResponse.invalid("Неверные ответы", mapOf("answers" to listOf("Поле не из этого дневника")))

    /**
     * A column's width weight, as the table's cells need it at a phone's size: about the dp its value takes (a date
     * "2026-12-15", a time, a number such as "120") with the cell's insets, the norm's dot before the value and the
     * last column's end inset added, so each value stays on one line.
     */
    private fun widthOf(diary: Diary, field: DiaryField, last: Boolean): Int =
        when (field.type) {
            "measurement_date" -> 86
            "measurement_time" -> 54
            else -> 44
        } + (if (field.relatedId == diary.normFieldId) 20 else 0) + (if (last) 14 else 0)

    /** A table cell's text: the answer as the user gave it, a whole number without the ".0" it is stored with. */
    private fun cellOf(entry: DiaryEntry, field: DiaryField): String? =
        valueOf(entry, field)?.let { value -> value.removeSuffix(".0").takeIf { value.toFloatOrNull() != null } ?: value }

    private fun valueOf(entry: DiaryEntry, field: DiaryField): String? = entry.answers[field.relatedId]?.get("value")?.asStringOrNull()

    private fun isAbove(diary: Diary, entry: DiaryEntry): Boolean {
        val field = diary.fields.firstOrNull { it.relatedId == diary.normFieldId } ?: return false
        val value = valueOf(entry, field)?.toFloatOrNull() ?: return false
        return diary.normHigh != null && value > diary.normHigh
    }

    private fun ownPatient(id: String?, user: User): Patient? = store.patients[id?.toIntOrNull()]?.takeIf { it.userId == user.id }

    private fun ownDiary(params: Map<String, String>, user: User): Pair<Patient, Diary>? {
        val patient = ownPatient(params["patientId"], user) ?: return null
        val diary = diaries.firstOrNull { it.id == params["diaryId"]?.toIntOrNull() } ?: return null
        return patient to diary
    }

    private fun ownEntry(params: Map<String, String>, diary: Diary): DiaryEntry? =
        entries[params["diaryProfileId"]?.toIntOrNull()]?.takeIf { it.diaryId == diary.id && it.patientId == params["patientId"]?.toIntOrNull() }

    private fun patientNotFound(id: String?) = StubResponse.notFound("пациент $id")
    private fun diaryNotFound(params: Map<String, String>) = StubResponse.notFound("дневник ${params["diaryId"]}")
    private fun entryNotFound(params: Map<String, String>) = StubResponse.notFound("запись ${params["diaryProfileId"]}")

    private fun diaryJson(diary: Diary, patientId: Int?) = linkedMapOf(
        "id" to diary.id, "is_active" to (patientId != null && chosen[patientId]?.get(diary.id) == true),
        "name" to diary.name, "short_name" to diary.shortName, "icon" to null, "is_suitable" to true,
    )

    private fun patientJson(patient: Patient) = linkedMapOf(
        "id" to patient.id, "ht_external_id" to patient.id, "is_main_patient" to patient.isMain, "birthday" to patient.birthday,
        "gender" to patient.gender?.takeIf { it == "male" || it == "female" }, "full_name" to patient.fullName, "name" to patient.fullName,
        "short_name" to patient.fullName, "image_url" to null, "external_id" to patient.id,
        "diaries" to diaries.filter { it.id in chosen[patient.id].orEmpty() }.map { diaryJson(it, patient.id).filterKeys { k -> k != "is_suitable" } },
    )

    private fun formJson(diary: Diary) = linkedMapOf(
        "id" to diary.id, "name" to diary.name, "short_name" to diary.shortName, "icon" to null,
        "categories" to listOf(
            mapOf(
                "id" to diary.id * 100, "name" to "Измерение",
                "entities" to diary.fields.map { field ->
                    linkedMapOf(
                        "related_id" to field.relatedId, "type" to field.type,
                        "options" to listOfNotNull(
                            mapOf("type" to "inline"), if (field.type.startsWith("measurement")) mapOf("type" to "default_fill") else null,
                            if (field.required) mapOf("type" to "required") else null,
                        ),
                        "meta" to when (field.type) {
                            "pain_scale" -> mapOf("default_text" to "Выберите", "levels" to (1..5).map { mapOf("value" to it, "text" to it.toString()) })
                            "numeric_input", "text_comment", "measurement_date", "measurement_time" -> mapOf("placeholder" to (field.placeholder ?: field.name))
                            else -> null
                        },
                        "tags" to emptyList<Any>(),
                    )
                },
            )
        ),
    )

    private fun entryJson(entry: DiaryEntry, origin: String) = mapOf(
        "diary_profile_id" to entry.id,
        "answers" to entry.answers.map { (relatedId, data) ->
            linkedMapOf(
                "related_id" to relatedId, "category_id" to entry.diaryId * 100,
                "value" to data.get("value")?.asStringOrNull(),
                "tags" to data.getAsJsonArray("tags")?.mapNotNull { it.asStringOrNull()?.toIntOrNull() },
                "files" to data.getAsJsonArray("files")?.mapNotNull { it.asStringOrNull()?.toIntOrNull() }
                    ?.mapNotNull { uploads[it] }?.map { uploadJson(it, origin) },
            )
        },
    )

    private fun normsJson(diary: Diary, entry: DiaryEntry): List<Map<String, Any?>> {
        val field = diary.fields.firstOrNull { it.relatedId == diary.normFieldId } ?: return emptyList()
        val above = isAbove(diary, entry)
        return listOf(
            mapOf(
                "id" to field.relatedId, "name" to field.name,
                "deviation" to if (above) linkedMapOf(
                    "id" to 1, "name" to "Выше нормы", "description" to "Значение выше нормы: обсудите его с врачом.",
                    "color" to "#F5A623", "consultation_recommended" to true, "icon" to null, "segment_id" to 1, "uuid" to "deviation-${entry.id}",
                ) else null,
            )
        )
    }

    private fun uploadJson(file: StoredFile, origin: String) = mapOf("id" to file.id.toInt(), "content_type" to file.contentType, "url" to fileUrl(file, origin))
}
