package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * One answer sent to the server: the answer (or question) id and the value given.
 */
data class SurveyAnswerDto(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String?,
)
