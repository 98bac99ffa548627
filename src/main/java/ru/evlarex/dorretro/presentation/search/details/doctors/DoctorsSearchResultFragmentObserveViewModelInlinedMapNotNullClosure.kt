/*
 * Adapts a flow of Event-wrapped search result UI events into a flow of bare events. Each collect
 * starts a fresh collection of upstream, and every Event goes to a
 * DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure1x2 built around the
 * downstream collector.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent

class DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure(
    private val upstream: Flow<Event<DoctorsSearchResultUiEvent>>,
) : Flow<DoctorsSearchResultUiEvent> {
    override suspend fun collect(collector: FlowCollector<DoctorsSearchResultUiEvent>) {
        upstream.collect(DoctorsSearchResultFragmentObserveViewModelInlinedMapNotNullClosure1x2(collector))
    }
}
