/*
 * Turns a flow of Event wrappers into a flow of their contents, routing every collector through
 * EventContentCollector so already-handled events are dropped.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class TelemedDoctorsFragmentSetObserversLambdaInlinedMapNotNullClosure14x1(
    private val source: Flow<Event<TelemedDoctorsUiEvent>>,
) : Flow<TelemedDoctorsUiEvent> {

    override suspend fun collect(collector: FlowCollector<TelemedDoctorsUiEvent>) {
        source.collect(EventContentCollector(collector))
    }
}
