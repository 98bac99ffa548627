/*
 * Takes each mapped page of city results and publishes it to the view-model state.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.paging.PagingData
import ru.evlarex.domain.common.model.CityResult

// Class: ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure6
internal class ChangeCityCountryViewModelObserverCitySearchQueryFlowClosure6(
    private val model: ChangeCityCountryViewModel,
) : suspend (PagingData<CityResult>) -> Unit {
    override suspend fun invoke(data: PagingData<CityResult>) {
        // The dismissed flag is set before the new paging data is stored.
        model.state.isDismissed.value = true
        model.state.pagingSource.value = data
    }
}
