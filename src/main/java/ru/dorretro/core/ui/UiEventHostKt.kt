/*
 * Collects a host's one-off events in Compose while the lifecycle is at least the given state, and
 * hands each unhandled event's content to onEvent. CollectUiEvents only passes the host's flow on.
 */
package ru.dorretro.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event

@Composable
fun <T> CollectUiEvents(
    host: UiEventHost<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (event: T) -> Unit,
) {
    CollectUiEventEffect(
        eventFlow = host.eventFlow,
        state = state,
        onEvent = onEvent,
    )
}

@Composable
fun <T> CollectUiEventEffect(
    eventFlow: SharedFlow<Event<T>>,
    state: Lifecycle.State,
    onEvent: suspend (event: T) -> Unit,
) {
    // Keeps the newest onEvent without restarting collection when the caller passes a new lambda.
    val currentOnEvent by rememberUpdatedState(onEvent)

    val lifecycleOwner = LocalLifecycleOwner.current

    // Restarts only when the flow or lifecycle owner changes; repeatOnLifecycle stops collecting
    // below the state and starts again once it is reached.
    LaunchedEffect(eventFlow, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            eventFlow.collect {
                // A replayed event arrives again on each restart; only content that
                // getContentIfNotHandled returns non-null is passed on.
                it.getContentIfNotHandled()?.let { content -> currentOnEvent(content) }
            }
        }
    }
}
