/*
 * Completion step of an event update that resets the flag PatientEventsViewModelUpdateEventClosure
 * set at the start, picking loadingState or refreshingState by filter.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlinx.coroutines.flow.FlowCollector

// Clears the update marker once the request has finished
internal class PatientEventsViewModelUpdateEventClosure4(
  private val eventState: PatientEventStateImpl,
  private val filter: Boolean
) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {

  /**
   * error is ignored, so the flag resets whether the update failed or succeeded.
   */
  override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable?) {
    if (filter) {
      eventState.loadingState.value = false
    } else {
      eventState.refreshingState.value = false
    }
  }
}
