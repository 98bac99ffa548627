/*
 * Pairs the search result sections with a nullable city suggestion.
 */
package ru.evlarex.domain.search.model

data class SearchResponse(
    val sections: List<SearchSection>,
    val citySuggest: SearchCitySuggest?
)
