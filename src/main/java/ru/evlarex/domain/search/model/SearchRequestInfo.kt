/*
 * Parcelable search request that wraps a required search result with optional filters, time
 * filter, place filters and sort options.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Filters
import ru.evlarex.domain.common.model.PlaceFilters

@Parcelize
data class SearchRequestInfo(
    val id: Long = 0,
    val dateAdded: Long? = null,
    val searchResult: SearchResult,
    val filters: Filters? = null,
    val whenFilter: WhenFilter? = null,
    val placeFilters: PlaceFilters? = null,
    val sorts: SortOptions? = null
) : Parcelable
