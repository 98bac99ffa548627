/*
 * Describes a doctors request from a search result, filters and user location, and resolves which
 * online-consultation setting applies. The top-level factory builds one from location ids alone,
 * with a blank search result and no location.
 */
package ru.evlarex.domain.doctors.model

import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType

data class GetDoctorsParams(
    val searchResult: SearchResult?,
    val filters: AllFilters?,
    val userLocation: Coords?,
    val getSmallSubscriptionBanner: suspend () -> StaticBanner?,
    val maxPages: Int? = null,
    val pageSize: Int? = null,
) {

    /**
     * Returns false when filters is null or has no location filters, because comparing a null
     * result with true yields false.
     */
    fun hasFilters(): Boolean {
        return filters?.hasLocationFilters() == true
    }

    // Filters take precedence over the search result's own parameters
    fun resolveOnlineConsultation(): OnlineConsultation? {
        return filters?.onlineConsultation
            ?: searchResult?.params?.onlineConsultation
    }

    /**
     * A null at either level counts as not online.
     */
    fun isOnlineConsultation(): Boolean {
        return resolveOnlineConsultation()?.isOnlineConsultation == true
    }
}

fun GetDoctorsParams(
    searchId: Int? = null,
    metroStationIds: Set<Int>,
    cityDistrictIds: Set<Int>,
) =
    GetDoctorsParams(
        searchResult = SearchResult(
            title = "",
            highlight = "",
            params = SearchParams(
                null, null, null, null, searchId, null, null, null, null, null, null, null, null, null,
                emptyList(), null, null,
            ),
            picture = "",
            chips = emptyList(),
            sourceType = null,
            section = SearchSectionType.UNSUPPORTED,
        ),
        filters = AllFilters(
            metroStationIds = metroStationIds,
            cityDistrictIds = cityDistrictIds,
        ),
        userLocation = null,
        getSmallSubscriptionBanner = { null },
    )
