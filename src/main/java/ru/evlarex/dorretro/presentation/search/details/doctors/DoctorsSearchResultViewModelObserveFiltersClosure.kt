/*
 * Reacts to each filters update by copying the sort filter and online consultation values into UI
 * state, then reloading.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.search.model.AllFilters

class DoctorsSearchResultViewModelObserveFiltersClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (AllFilters) -> Unit {

    override suspend fun invoke(filters: AllFilters) {
        viewModel.uiData.telemedState.value = filters.sortFilter
        viewModel.uiData.sharedLinkState.value = filters.onlineConsultation
        viewModel.reload()
    }
}
