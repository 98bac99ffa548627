/*
 * Turns a section DTO into the domain SearchSection, resolving its type and analytics counter key
 * once and passing that type down to each hit.
 */
package ru.evlarex.data.net.search.model

import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.search.model.SearchSection

internal fun SearchSectionDto.toSearchSection(): SearchSection {
    // For example, a null or unrecognised section gives UNSUPPORTED, so every hit is dropped and
    // results ends up empty.
    val (searchSectionType, counterKey) = section.toTypeAndCounter()
    return SearchSection(
        title = this.title,
        source = this.source?.toSourceType(),
        section = searchSectionType,
        results = this.results.mapNotNull { it.toSearchResult(searchSectionType) },
        analyticsKey = counterKey
    )
}
