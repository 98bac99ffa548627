/*
 * Maps the JSON strings for a survey source to three enum constants through Gson.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

public enum class SurveySourceDto {
    @SerializedName("chat")
    CHAT,

    @SerializedName("symptomator")
    SYMPTOMATOR,

    @SerializedName("other")
    OTHER,
}
