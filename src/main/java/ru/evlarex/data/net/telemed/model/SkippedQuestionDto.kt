/*
 * Skipped question record whose questionId is non-nullable, while symptomId may be absent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class SkippedQuestionDto(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("symptom_id")
    val symptomId: Int?
)
