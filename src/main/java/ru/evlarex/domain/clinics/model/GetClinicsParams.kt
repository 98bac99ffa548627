/*
 * Carries the inputs for loading clinics: a search result, filters, a user location, a suspend
 * banner supplier and optional paging limits; a factory with the same name builds a minimal
 * instance.
 */
package ru.evlarex.domain.clinics.model

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.domain.search.model.SortOptions

/**
 * Параметры загрузки клиник
 */
data class GetClinicsParams(
    val searchResult: SearchResult?,
    val filters: AllFilters?,
    val userLocation: Coords?,
    val getSmallSubscriptionBanner: suspend () -> StaticBanner?,
    val maxPages: Int? = null,
    val pageSize: Int? = null,
) {
    /**
     * Null filters give false rather than null, so callers always get a Boolean.
     */
    fun hasActiveFilters() = filters?.hasLocationFilters() ?: false
}

/**
 * Builds params from a service id and location sets, with a blank search result in the UNSUPPORTED
 * section, CLOSEST sort, no user location and a banner supplier that returns null.
 */
fun GetClinicsParams(
    medicalServiceId: Int?,
    metroStationIds: Set<Int>,
    cityDistrictIds: Set<Int>,
): GetClinicsParams = GetClinicsParams(
    searchResult = SearchResult(
        title = "",
        highlight = "",
        params = SearchParams(
            null, null, null, medicalServiceId, null, null, null, null, null, null, null, null, null, null,
            emptyList(), null, null,
        ),
        picture = "",
        chips = listOf(),
        sourceType = null,
        section = SearchSectionType.UNSUPPORTED,
    ),
    filters = AllFilters(
        sortFilter = SortOptions.CLOSEST,
        metroStationIds = metroStationIds,
        cityDistrictIds = cityDistrictIds,
    ),
    userLocation = null,
    getSmallSubscriptionBanner = { null },
)
