/*
 * Request body that saves a filled-in survey: the survey id, its answers and the source, plus an
 * optional patient.
 */
package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

data class CreateSurveyProfileRequestDto(
    @SerializedName("patient_id") val patientId: Int?,
    @SerializedName("survey_id") val surveyId: Int,
    @SerializedName("answers") val answers: List<SurveyAnswerDto>,
    @SerializedName("source") val source: SurveySourceDto,
)
