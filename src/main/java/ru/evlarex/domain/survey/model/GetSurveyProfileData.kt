/*
 * Identifies which survey to load, with an optional patient.
 */
package ru.evlarex.domain.survey.model

data class GetSurveyProfileData(
    val surveyId: Int,
    val patientId: Int?
)
