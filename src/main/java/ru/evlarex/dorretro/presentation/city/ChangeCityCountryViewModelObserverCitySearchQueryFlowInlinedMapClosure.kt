/*
 * Adapts a flow of search-city entity pages into a flow of CityResult pages without collecting
 * anything until a downstream collector subscribes.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.domain.common.model.CityResult

// Class: ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedMapClosure
internal class ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedMapClosure(
    private val flow: Flow<PagingData<SearchCitiesEntity>>,
) : Flow<PagingData<CityResult>> {
    override suspend fun collect(collector: FlowCollector<PagingData<CityResult>>) {
        // Each upstream page passes through CitySearchQueryCollector, which converts it and
        // forwards it to the downstream collector.
        flow.collect(
            collector =
                CitySearchQueryCollector(collector),
        )
    }
}
