/*
 * Sits between an upstream flow of search-city entity pages and a downstream collector, converting
 * each page to CityResult items before passing it on.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.domain.common.model.CityResult

// Class: CitySearchQueryCollector
internal class CitySearchQueryCollector(
    private val collector: FlowCollector<PagingData<CityResult>>,
) : FlowCollector<PagingData<SearchCitiesEntity>> {
    override suspend fun emit(value: PagingData<SearchCitiesEntity>) {
        // PagingData.map transforms items as each page is loaded; every CityResult copies the same
        // ten fields from its entity, so a field added to either type must be mapped here too.
        collector.emit(
            value.map { entity ->
                CityResult(
                    id = entity.id,
                    name = entity.name,
                    code = entity.code,
                    isPrimary = entity.isPrimary,
                    isBigCity = entity.isBigCity,
                    withoutCoords = entity.withoutCoords,
                    tabBarType = entity.tabBarType,
                    townSuggests = entity.townSuggests,
                    townId = entity.townId,
                    townName = entity.townName,
                )
            },
        )
    }
}
