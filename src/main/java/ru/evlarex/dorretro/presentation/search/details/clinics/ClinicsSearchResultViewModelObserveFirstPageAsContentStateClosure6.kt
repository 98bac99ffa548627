/*
 * Builds a suspend callback that passes each SelectionOverlayEvent to the view model as a
 * ShowOverlay UI event, so the screen handles the overlay through the view model's UI event
 * channel.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent

internal fun ClinicsSearchResultViewModelObserveFirstPageAsContentStateClosure6(
    viewModel: ClinicsSearchResultViewModel,
): suspend (SelectionOverlayEvent) -> Unit {
    return { event ->
        viewModel.sendUiEvent(ClinicsSearchResultUiEvent.ShowOverlay(event))
    }
}
