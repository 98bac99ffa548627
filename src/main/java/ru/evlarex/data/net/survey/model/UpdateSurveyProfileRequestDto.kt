/*
 * Request body that sends survey answers to update a survey profile.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

public data class UpdateSurveyProfileRequestDto(
    @SerializedName("answers")
    public val answers: List<SurveyAnswerDto>,
)
