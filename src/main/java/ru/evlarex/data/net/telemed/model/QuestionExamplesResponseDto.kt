/*
 * Wraps the list found under JSON key "question"; the list itself may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class QuestionExamplesResponseDto(
    @SerializedName("question")
    val questions: List<QuestionExampleDto>?
)
