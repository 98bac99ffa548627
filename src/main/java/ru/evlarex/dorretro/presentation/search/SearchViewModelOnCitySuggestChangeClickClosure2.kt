/*
 * Handles the city-change result. On success it clears the search input and posts a message naming
 * the new city. On failure it switches the city suggestion's loading state off.
 */
package ru.evlarex.dorretro.presentation.search

import kotlin.Result
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState
import ru.dorretro.core.ui.extensions.getFormattedString

internal class SearchViewModelOnCitySuggestChangeClickClosure2(
    private val viewModel: SearchViewModel,
    private val city: SearchCitySuggestState.ChangeToCity
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(it: Result<Unit>) {
        if (it.isSuccess) {
            viewModel.clearSearchInput()
            val message = viewModel.getFormattedString(
                R.string.search_screen_click_city_success_change,
                city.changeTo.displayName()
            )
            viewModel.postEvent(SearchUiEvent.ShowMessage(message))
        }

        // A successful Result has no exception, so for any Result exactly one of the two branches
        // runs. On success the loading state is not reset here.
        val throwable = it.exceptionOrNull()
        if (throwable != null) {
            viewModel.setCitySuggestState(city.withLoading(false))
        }
    }
}
