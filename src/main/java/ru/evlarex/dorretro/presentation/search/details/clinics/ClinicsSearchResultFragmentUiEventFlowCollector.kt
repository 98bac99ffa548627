/*
 * Unwraps UI events for the downstream collector. An event whose getContentIfNotHandled returns
 * null is skipped, and any other event passes its content on.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

class ClinicsSearchResultFragmentUiEventFlowCollector(
  val downstream: FlowCollector<ClinicsSearchResultUiEvent>,
) : FlowCollector<Event<ClinicsSearchResultUiEvent>> {
  override suspend fun emit(value: Event<ClinicsSearchResultUiEvent>) {
    value.getContentIfNotHandled()?.let { downstream.emit(it) }
  }
}
