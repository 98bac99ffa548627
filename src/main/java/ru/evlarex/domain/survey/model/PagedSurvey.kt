/*
 * Holds one survey entry's display fields as they appear in a paged listing.
 */
package ru.evlarex.domain.survey.model

data class PagedSurvey(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val author: String,
    val source: String,
    val imageUrl: String,
)
