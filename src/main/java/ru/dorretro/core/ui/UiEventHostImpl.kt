/*
 * Holds one-off screen events in a shared flow that replays the latest event to new collectors and
 * buffers ten more, dropping the oldest when full.
 */
package ru.dorretro.core.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.evlarex.domain.Event

class UiEventHostImpl<T> : UiEventHost<T> {

    private val mutableEventFlow = MutableSharedFlow<Event<T>>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val eventFlow = mutableEventFlow.asSharedFlow()

    override fun emit(event: T) {
        // With DROP_OLDEST, tryEmit never suspends and always succeeds, so this can be called from
        // any non-suspending code.
        mutableEventFlow.tryEmit(Event(event))
    }
}
