/*
 * Carries a search query, an optional section type and a previous mock result together.
 */
package ru.evlarex.domain.search.model

data class SearchUseCaseParams(
    val query: String,
    val sectionType: SearchSectionType?,
    val lastMockSearchResult: SearchResult?
)
