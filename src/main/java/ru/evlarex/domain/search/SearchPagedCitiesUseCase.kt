/*
 * Declares the paged city search contract: a page number and size plus city search params go in,
 * and one page of city results comes out.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

interface SearchPagedCitiesUseCase :
    FlowUseCase<
            PagedExtendedParams<SearchPagedCitiesParams>,
            PagedData<CityResult>,
            >
