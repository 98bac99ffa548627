package ru.evlarex.domain.survey.model

/**
 * The answers list is a concrete ArrayList, not a read-only List.
 */
data class UpdateSurveyProfileData(val surveyProfileUuid: String, val answers: ArrayList<String>)
