/*
 * Holds a survey tag with its sort key and survey count.
 */
package ru.evlarex.domain.survey.model

data class SurveyTag(
    val id: Int,
    val name: String,
    val sort: Int,
    val surveysCount: Int
)
