/*
 * When run in a coroutine, merges the chosen previous filters into the view model's current
 * filters and emits the merged result, together with the chosen list, as a completed event.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent

internal class BookingViewModelOnPreviousFiltersYesClickClosure(
    private val viewModel: BookingViewModel,
    private val selectedFilters: List<FunctionalListingFilter>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's filters are read when the coroutine runs, so changes made before then
        // are included.
        val filters = BookingFilterManager.applyFilters(
            viewModel.allFilters,
            selectedFilters,
        )
        val event = BookingEvent.Complete.AllApplied(
            filters,
            selectedFilters,
        )
        viewModel.emitEvent(event)
    }
}
