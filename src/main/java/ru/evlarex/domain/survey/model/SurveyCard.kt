/*
 * A survey summary with image and tags, in the form getRelatedSurveys returns it.
 */
package ru.evlarex.domain.survey.model

data class SurveyCard(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val author: String,
    val source: String,
    val createdAt: String,
    val imageUrl: String,
    val tags: List<SurveyTag>
)
