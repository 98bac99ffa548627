/*
 * Wraps each selection overlay event in a ShowOverlay UI event and passes it to the view model's
 * sendUiEvent, with no filtering and no state of its own.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent

internal class DoctorsSearchResultViewModelObserveFirstPageAsContentStateClosure6(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (SelectionOverlayEvent) -> Unit {
    override suspend operator fun invoke(value: SelectionOverlayEvent) {
        viewModel.sendUiEvent(
            event = DoctorsSearchResultUiEvent.ShowOverlay(value),
        )
    }
}
