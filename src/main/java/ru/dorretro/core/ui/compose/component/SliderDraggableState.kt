/*
 * Turns drag gestures into calls to a callback. drag runs the caller's block under a MutatorMutex,
 * with a scope whose dragBy passes each pixel delta straight to onDelta. isDragging is true for
 * exactly as long as that block runs.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

/**
 * [DraggableState] that forwards every drag delta to [onDelta].
 */
internal class SliderDraggableState (
    private val onDelta: SliderDragLambda
) : DraggableState {
    /**
     * Compose state, so anything that reads it recomposes when a drag starts or ends.
     */
    val isDragging = mutableStateOf(false)
    private val dragScope: DragScope = DragScopeImpl()
    private val mutatorMutex = MutatorMutex()

    override suspend fun drag(
        priority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        coroutineScope {
            // A later drag of equal or higher priority cancels this one; the finally block below
            // still clears the flag.
            mutatorMutex.mutateWith(dragScope, priority) {
                isDragging.value = true
                try {
                    block()
                } finally {
                    // Cleared however the block ends, while the mutex is still held.
                    isDragging.value = false
                }
            }
        }
    }

    override fun dispatchRawDelta(delta: Float) {
        TODO("Not yet implemented")
    }

    private inner class DragScopeImpl : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta.invoke(pixels)
        }
    }
}
