/*
 * Rows of a popular-searches list: either a title header or one search result.
 */
package ru.evlarex.domain.search.model

sealed class SearchPopularModel {
    data class Header(val title: String) : SearchPopularModel()

    data class Popular(val searchResult: SearchResult) : SearchPopularModel()
}
