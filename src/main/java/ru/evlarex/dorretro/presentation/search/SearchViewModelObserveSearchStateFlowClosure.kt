/*
 * Reacts to each search query. An empty query cancels any running search, clears the result
 * sections, resets the flag and clears the city suggestion. A non-empty query sets the flag, shows
 * loading, starts the searching trace and launches a fresh search job in the view model scope.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.performance.TraceName

internal class SearchViewModelObserveSearchStateFlowClosure(
    private val viewModel: SearchViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        val markersFilter = viewModel.flagLive
        if (query.isEmpty()) {
            // Cancelling first stops the previous search job, so its work does not continue for a
            // query that is gone.
            viewModel.searchJob?.cancel()
            viewModel.sectionsLive.value = emptyList()
            markersFilter.value = false
            viewModel.setCitySuggestState(null)
        } else {
            markersFilter.value = true
            viewModel.contentStateLive.value = ContentState.LOADING
            viewModel.performanceMonitoring.start(TraceName.SearchScreenSearching)
            // Only the latest query keeps searching
            viewModel.searchJob?.cancel()
            // The new job is stored so the next query can cancel it before it finishes.
            viewModel.searchJob = viewModel.viewModelScope.launch(
                block = SearchViewModelSearchClosure(viewModel, query)
            )
        }
    }
}
