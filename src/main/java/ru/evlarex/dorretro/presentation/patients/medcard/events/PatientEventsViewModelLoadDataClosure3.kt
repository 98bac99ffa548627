/*
 * Error handler for the filter-type load that stores the throwable as UiState.Error so the screen
 * shows it; it emits nothing to the collector.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.patients.model.PatientEventType
import ru.dorretro.core.ui.model.UiState

internal class PatientEventsViewModelLoadDataClosure3(
  private val viewModel: PatientEventsViewModel
) : suspend (FlowCollector<List<PatientEventType>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<List<PatientEventType>>, error: Throwable) {
    viewModel._uiState.value = UiState.Error(error)
  }
}
