/*
 * Ignores the loaded config result, success or failure alike, and only tracks the search-open
 * event through the view model.
 */
package ru.evlarex.dorretro.presentation.search

import ru.evlarex.domain.config.BookingCopilotConfig

internal class SearchViewModelLoadSearchSuggestionsClosure(
    private val viewModel: SearchViewModel
) : suspend (Result<BookingCopilotConfig>) -> Unit {

    override suspend fun invoke(it: Result<BookingCopilotConfig>) {
        SearchViewModel.trackSearchOpen(viewModel)
    }
}
