/*
 * A saved profile keyed by uuid, which bundles the survey metadata, its questions and the results.
 */
package ru.evlarex.domain.survey.model

data class SurveyProfile(
    val uuid: String,
    val surveyId: Int,
    val title: String,
    val description: String,
    val author: String,
    val source: String,
    val createdAt: String,
    val questions: List<SurveyQuestion>,
    val results: List<SurveyResult>
)
