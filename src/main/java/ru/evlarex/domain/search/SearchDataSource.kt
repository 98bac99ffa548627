package ru.evlarex.domain.search

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.search.model.Country
import ru.evlarex.domain.search.model.PopularSearchType
import ru.evlarex.domain.search.model.SearchDisease
import ru.evlarex.domain.search.model.SearchDiseasesParams

/**
 * Источник данных для поиска
 */
interface SearchDataSource {


    /**
     * Several members return Any, so callers must cast the result themselves.
     */
    @Suppress("unused")
    suspend fun getCountries(): Any

    @Suppress("unused")
    suspend fun searchCountries(query: String): List<Country>

    @Suppress("unused")
    suspend fun searchDiseases(params: SearchDiseasesParams): List<SearchDisease>

    @Suppress("unused")
    suspend fun getSearchHistory(): Any

    /**
     * Page and pageSize are passed through unchecked; the implementation decides how zero or
     * negative values behave.
     */
    @Suppress("unused")
    suspend fun searchPagedCities(
        query: String,
        page: Int,
        pageSize: Int,
    ): PagedData<CityResult>

    /**
     * needAll and physicalWant default to null, so callers may leave them out without changing the
     * call shape.
     */
    @Suppress("unused")
    suspend fun searchCities(
        query: String,
        countries: List<String>,
        needAll: Boolean? = null,
        physicalWant: Int? = null,
    ): Any

    @Suppress("unused")
    suspend fun searchPopular(type: PopularSearchType): Any
}
