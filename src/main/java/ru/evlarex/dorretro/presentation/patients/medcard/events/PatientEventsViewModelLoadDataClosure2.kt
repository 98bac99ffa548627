/*
 * Handles a successful filter-type load by converting the domain types to UI filter models and
 * replacing the pending filters, then marks content ready and fires a label event.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import ru.evlarex.domain.patients.model.PatientEventType
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

internal class PatientEventsViewModelLoadDataClosure2(
  private val viewModel: PatientEventsViewModel
) : suspend (List<PatientEventType>) -> Unit {

  override suspend fun invoke(patientEventTypes: List<PatientEventType>) {
    val state = viewModel.state
    val filters =
      patientEventTypes.map {
        PatientEventTypeUiModel(
          type = it.type,
          title = it.title
        )
      }
    // Clearing first makes a repeated load replace the list rather than append to it.
    state.pendingFilters.apply {
      clear()
      addAll(filters)
    }

    viewModel._uiState.value = UiState.Content(true)
    viewModel.state.labelEvent.value = UiEvent(Unit)
  }
}
