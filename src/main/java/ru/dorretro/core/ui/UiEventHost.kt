package ru.dorretro.core.ui

import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event

/**
 * Events are wrapped so each value can be consumed once.
 */
interface UiEventHost<T> {
    val eventFlow: SharedFlow<Event<T>>
}
