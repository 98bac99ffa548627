/*
 * Runs with the flow's collector but emits nothing. It only puts the chosen city suggestion into
 * its loading state.
 */
package ru.evlarex.dorretro.presentation.search

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState

internal class SearchViewModelOnCitySuggestChangeClickClosure(
    private val viewModel: SearchViewModel,
    private val city: SearchCitySuggestState.ChangeToCity
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.setCitySuggestState(city.withLoading(true))
    }
}
