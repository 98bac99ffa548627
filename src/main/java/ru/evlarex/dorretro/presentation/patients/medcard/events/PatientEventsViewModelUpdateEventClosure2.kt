/*
 * Success step of an event update: when filter is set it disables the event through enabledState,
 * otherwise it appends index to filtersFlow.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import kotlinx.coroutines.flow.update

internal class PatientEventsViewModelUpdateEventClosure2(
  private val filter: Boolean,
  private val conversationState: PatientEventStateImpl,
  private val viewModel: PatientEventsViewModel,
  private val index: Int
) : suspend (Unit) -> Unit {

  override suspend fun invoke(unit: Unit) {
    if (filter) {
      conversationState.enabledState.value = false
    } else {
      // update applies the addition atomically.
      viewModel.state.filtersFlow.update { filters ->
        filters + index
      }
    }
  }
}
