/*
 * Groups what a when-total count request needs into one immutable value. It holds the search
 * context, its filters and count settings, and optional user coordinates that may be null.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.WhenCountParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams

data class GetWhenTotalParams(
    val sourceType: SourceType,
    val filters: AllFilters,
    val searchParams: SearchParams,
    val countParams: WhenCountParams,
    val userLat: Float?,
    val userLon: Float?
)
