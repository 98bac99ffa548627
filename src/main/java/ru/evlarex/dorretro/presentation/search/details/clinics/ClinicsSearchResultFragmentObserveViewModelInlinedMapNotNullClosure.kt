/*
 * Turns a flow of wrapped UI events into a flow of their contents. Each collect collects the
 * upstream again through a collector that skips events already handled.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent

class ClinicsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure(
  val upstream: Flow<Event<ClinicsSearchResultUiEvent>>,
) : Flow<ClinicsSearchResultUiEvent> {
  override suspend fun collect(collector: FlowCollector<ClinicsSearchResultUiEvent>) {
    upstream.collect(ClinicsSearchResultFragmentUiEventFlowCollector(collector))
  }
}
