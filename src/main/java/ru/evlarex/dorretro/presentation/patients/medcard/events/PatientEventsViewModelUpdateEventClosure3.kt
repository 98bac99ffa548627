/*
 * Error step of an event update that wraps the throwable in a UiEvent on state.errorEvent, leaves
 * uiState as it is and emits nothing.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiEvent

internal class PatientEventsViewModelUpdateEventClosure3(
  private val viewModel: PatientEventsViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
    viewModel.state.errorEvent.value = UiEvent(error)
  }
}
