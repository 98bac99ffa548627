package ru.evlarex.domain.common.model

import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType

/**
 * A search section while its results are being gathered.
 */
data class MutableSearchSection(
    val section: SearchSectionType,
    val title: String,
    val sourceType: SourceType?,
    val results: ArrayList<SearchResult>,
)
