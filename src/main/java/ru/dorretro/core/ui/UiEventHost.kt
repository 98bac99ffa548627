package ru.dorretro.core.ui

import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event

/**
 * Events are wrapped so each value can be consumed once.
 */
interface UiEventHost<T> {
    val eventFlow: SharedFlow<Event<T>>

    /** The same flow as [eventFlow], under the name most screens read it by. */
    val events: SharedFlow<Event<T>>
        get() = eventFlow

    /** Sends a one-off event to the screen. */
    fun emit(event: T)
}
