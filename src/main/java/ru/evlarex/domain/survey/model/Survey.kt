/*
 * A whole survey with its ordered questions, as returned by getSurvey.
 */
package ru.evlarex.domain.survey.model

data class Survey(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val author: String,
    val source: String,
    val createdAt: String,
    val questions: List<SurveyQuestion>
)
