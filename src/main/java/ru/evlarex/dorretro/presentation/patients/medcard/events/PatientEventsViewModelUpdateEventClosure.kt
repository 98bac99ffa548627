package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlinx.coroutines.flow.FlowCollector

// Marks the event as being updated before the request starts
internal class PatientEventsViewModelUpdateEventClosure(
  private val eventState: PatientEventStateImpl,
  private val filter: Boolean
) : suspend (FlowCollector<Unit>) -> Unit {

  /**
   * The flag chooses which marker is raised; the same flag must reach the closing step so the
   * matching marker is cleared.
   */
  override suspend fun invoke(collector: FlowCollector<Unit>) {
    if (filter) {
      eventState.loadingState.value = true
    } else {
      eventState.refreshingState.value = true
    }
  }
}
