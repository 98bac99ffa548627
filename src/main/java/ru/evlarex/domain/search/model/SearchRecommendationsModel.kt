/*
 * Rows of a recommendations list: either a title header or one result section.
 */
package ru.evlarex.domain.search.model

sealed class SearchRecommendationsModel {
    data class Header(val title: String) : SearchRecommendationsModel()

    data class Recommendation(val section: SearchResultSection) : SearchRecommendationsModel()
}
