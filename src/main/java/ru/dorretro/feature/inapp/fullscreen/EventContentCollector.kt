package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// Passes on the content of each event that is still unhandled and skips the rest.
class EventContentCollector<T : Any>(private val downstream: FlowCollector<T>) :
    FlowCollector<Event<T>> {

    override suspend fun emit(value: Event<T>) {
        // An event whose content was already taken yields null and is dropped, so each error
        // reaches downstream at most once across collectors.
        value.getContentIfNotHandled()?.let { downstream.emit(it) }
    }
}
