/*
 * Holds the string uuid and the numeric id that identify a saved survey profile.
 */
package ru.evlarex.domain.survey.model

data class SurveyProfileResult(
    val profileUuid: String,
    val id: Int
)
