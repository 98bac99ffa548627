package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

class EventContentCollector(
    private val collector: FlowCollector<TelemedDoctorsUiEvent>,
) : FlowCollector<Event<TelemedDoctorsUiEvent>> {

    // Forwards only events whose content has not been handled yet.
    override suspend fun emit(value: Event<TelemedDoctorsUiEvent>) {
        // A null result means the event was already consumed, so nothing is emitted and a repeated
        // event reaches the UI once.
        value.getContentIfNotHandled()?.let {
            collector.emit(it)
        }
    }
}
