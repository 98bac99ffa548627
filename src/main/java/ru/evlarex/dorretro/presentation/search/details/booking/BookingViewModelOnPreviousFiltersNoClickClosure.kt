/*
 * When run in a coroutine, emits AfterPreviousFilters with the input's type through the view model
 * without applying any filters; the scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingEvent
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput

internal class BookingViewModelOnPreviousFiltersNoClickClosure(
    private val viewModel: BookingViewModel,
    private val input: BookingInput,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(
            BookingEvent.AfterPreviousFilters(input.inputType),
        )
    }
}
