/*
 * Runs for each paging emission of one captured query and asks the pager factory whether the
 * informer is needed for it.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.paging.PagingData
import ru.evlarex.data.db.inmemory.cities.SearchCitiesEntity

// Class: ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure4x2
internal class ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure4x2(
    private val model: ChangeCityCountryViewModel,
    private val query: String,
) : suspend (PagingData<SearchCitiesEntity>) -> Unit {
    override suspend fun invoke(value: PagingData<SearchCitiesEntity>) {
        val response = model.searchCitiesPagerFactory.getIsNeedShowInformer(query)
        // Only an answer equal to true sets isSearchActive; any other answer sets false.
        model.state.isSearchActive.value =
            response == true
    }
}
