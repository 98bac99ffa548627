/*
 * Holds a new profile's answers for one survey. The patientId may be null.
 */
package ru.evlarex.domain.survey.model

data class CreateSurveyProfileData(
    val patientId: Int?,
    val surveyId: Int,
    val answers: List<SurveyAnswer>,
    val source: SurveySource
)
