package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so an absent key leaves its getter returning null.
 */
data class DiaryProfileDto(
    @SerializedName("diary_profile_id") private var id: Int? = null,
    @SerializedName("answers") private var answers: List<DiaryProfileSavedAnswerDto>? = null
) {
    fun getId(): Int? = id

    fun getAnswers(): List<DiaryProfileSavedAnswerDto>? = answers
}
