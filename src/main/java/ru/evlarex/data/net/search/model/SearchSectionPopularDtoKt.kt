/*
 * Maps a popular entry to SearchResultSection, replacing missing strings with empty ones and
 * missing chips with an empty list.
 */
package ru.evlarex.data.net.search.model

import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.domain.search.model.SearchResultSection

internal fun SearchSectionPopularDto.toSearchResultSection(): SearchResultSection {
    // Only the type from toTypeAndCounter is kept and the counter key is discarded. An UNSUPPORTED
    // entry is still returned rather than filtered out.
    return SearchResultSection(
        sectionTitle = this.sectionTitle ?: "",
        title = this.title ?: "",
        highlight = this.highlight ?: "",
        params = this.params.toSearchParams(),
        picture = this.picture ?: "",
        chips = this.chips ?: listOf(),
        sourceType = this.source?.toSourceType(),
        section = this.section.toTypeAndCounter().first
    )
}
