package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * An unknown type reads as null and the question is left out.
 */
enum class SurveyQuestionTypeDto {
    @SerializedName("single") SINGLE,
    @SerializedName("scale") SCALE,
}
