/*
 * Holds a diary profile as Gson parses it and converts it to the domain model in a cascade: the
 * profile, then each saved answer, then each attached file. Only the profile id is mandatory, and
 * the lower levels drop entries whose ids are missing.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.DiaryProfileSavedAnswer
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

data class DiaryProfileDto(
    @SerializedName("diary_profile_id") internal var id: Int? = null,
    @SerializedName("answers") internal var answers: List<DiaryProfileSavedAnswerDto>? = null
) {
    fun getId(): Int? = id

    fun getAnswers(): List<DiaryProfileSavedAnswerDto>? = answers
}

/**
 * A missing id throws BackendFailure; a null answers list gives an empty one.
 */
fun DiaryProfileDto.toDiaryProfile(): DiaryProfile =
    DiaryProfile(
        id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        answers = answers?.mapNotNull { it?.toDiaryProfileSavedAnswer() } ?: emptyList()
    )

fun HealthTrackerFileDto.toHealthTrackerFile(): HealthTrackerFile? {
    return HealthTrackerFile(id ?: return null, contentType ?: "", url ?: "")
}

/**
 * Returns null when relatedId or categoryId is missing, which makes the mapNotNull above skip that
 * answer; value, tags and files fall back to empty.
 */
private fun DiaryProfileSavedAnswerDto.toDiaryProfileSavedAnswer(): DiaryProfileSavedAnswer? {
    return DiaryProfileSavedAnswer(
        relatedId = relatedId ?: return null,
        categoryId = categoryId ?: return null,
        value = value ?: "",
        tags = tags?.toList() ?: emptyList(),
        files = files?.mapNotNull { it?.toHealthTrackerFile() } ?: emptyList()
    )
}
