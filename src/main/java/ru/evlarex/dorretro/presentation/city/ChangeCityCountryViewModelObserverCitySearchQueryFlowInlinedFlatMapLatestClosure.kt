/*
 * Maps one city query to the paged city flow from the view model's pager factory, built from the
 * query and the selected city. Each page passes through
 * ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure4x2 before it is forwarded.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity
import ru.evlarex.domain.search.model.SearchPagedCitiesParams

class ChangeCityCountryViewModelObserverCitySearchQueryFlowInlinedFlatMapLatestClosure(
    private val viewModel: ChangeCityCountryViewModel,
) : suspend (FlowCollector<PagingData<SearchCitiesEntity>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<SearchCitiesEntity>>, query: String) {
        collector.emitAll(
            viewModel.searchCitiesPagerFactory.observeCities(
                SearchPagedCitiesParams(
                    query = query.takeIf { it.isNotBlank() },
                    userCity = viewModel.state.getSelectedCity(),
                ),
            ).onEach(ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure4x2(viewModel, query)),
        )
    }
}
