/*
 * Converts one search hit into the domain SearchResult and tags it with the section type that the
 * caller has already resolved.
 */
package ru.evlarex.data.net.search.model

import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType

// Results of unsupported sections are dropped (null)
internal fun SearchResultDto.toSearchResult(section: SearchSectionType): SearchResult? {
    if (section == SearchSectionType.UNSUPPORTED) return null
    // The section type comes from the argument, because the hit DTO has no section field of its
    // own; params are converted through toSearchParams.
    return SearchResult(
        title,
        highlight,
        params.toSearchParams(),
        picture ?: "",
        chips,
        source?.toSourceType(),
        section
    )
}
