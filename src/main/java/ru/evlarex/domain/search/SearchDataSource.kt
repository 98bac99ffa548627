package ru.evlarex.domain.search

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.Country
import ru.evlarex.domain.search.model.PopularSearchType
import ru.evlarex.domain.search.model.SearchDisease
import ru.evlarex.domain.search.model.SearchDiseasesParams
import ru.evlarex.domain.search.model.SearchResponse
import ru.evlarex.domain.search.model.SearchResultSection
import ru.evlarex.domain.search.model.SearchSectionType

/**
 * Источник данных для поиска
 */
interface SearchDataSource {

    /**
     * Countries grouped under their index keys (first letters).
     */
    suspend fun getSearchCountriesIndexed(): Map<String, List<Country>>

    /**
     * A null type requests the default popular list.
     */
    suspend fun getPopularSearchingResults(type: PopularSearchType?): List<SearchResultSection>

    suspend fun searchCountries(query: String): List<Country>

    suspend fun searchDiseases(params: SearchDiseasesParams): List<SearchDisease>

    /**
     * Null sections search every section; [clinicId] limits the search to one clinic.
     */
    suspend fun search(
        query: String,
        sections: List<SearchSectionType>? = null,
        withPromotions: Boolean? = null,
        clinicId: Int? = null,
    ): SearchResponse

    suspend fun getSearchRecommendations(): List<SearchResultSection>

    /**
     * Page and pageSize are passed through unchecked; the implementation decides how zero or
     * negative values behave.
     */
    suspend fun searchPagedCities(
        query: String?,
        page: Int,
        pageSize: Int,
    ): PagedData<CityResult>
}
