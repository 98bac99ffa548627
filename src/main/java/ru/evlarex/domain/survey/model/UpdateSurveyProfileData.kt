package ru.evlarex.domain.survey.model

/**
 * The answers replace those stored in the profile [surveyProfileUuid].
 */
data class UpdateSurveyProfileData(val surveyProfileUuid: String, val answers: List<SurveyAnswer>)
