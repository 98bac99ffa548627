package ru.dorretro.core.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun HandleUiEventEffect(
    event: UiEvent<Unit>?,
    onEvent: suspend () -> Unit,
) {
    // Keeps the latest lambda without restarting the effect when only the callback changes.
    val actualOnEvent = rememberUpdatedState(onEvent)

    // Keyed on the event instance: a new UiEvent restarts the effect, while the same instance is
    // consumed at most once.
    LaunchedEffect(event) {
        event?.getContentIfNotHandled()?.let {
            actualOnEvent.value()
        }
    }
}

@Composable
fun <T> HandleUiEventEffect(
    event: UiEvent<T>?,
    onEvent: suspend (T) -> Unit,
) {
    val actualOnEvent = rememberUpdatedState(onEvent)

    LaunchedEffect(event) {
        // A nullable T whose content is null never reaches onEvent, since let is skipped.
        event?.getContentIfNotHandled()?.let {
            actualOnEvent.value(it)
        }
    }
}

/**
 * Runs [action] in a coroutine with the content of a new [event], once per event.
 */
@Composable
fun <T> HandleSuspendUiEventEffect(
    event: UiEvent<T>?,
    action: suspend (T) -> Unit,
) {
    val actualAction = rememberUpdatedState(action)

    LaunchedEffect(event) {
        event?.getContentIfNotHandled()?.let {
            actualAction.value(it)
        }
    }
}

/**
 * Same as HandleSuspendUiEventEffect(event, action), with the event as receiver.
 */
@Composable
@JvmName("HandleSuspendUiEventEffectOnEvent")
fun <T> UiEvent<T>?.HandleSuspendUiEventEffect(
    action: suspend (T) -> Unit,
) = HandleSuspendUiEventEffect(event = this, action = action)

/**
 * Calls [onComplete] once for each new [uiEvent] (see [HandleUiEventEffect]).
 */
@Composable
fun UiEventEffect(
    uiEvent: UiEvent<Unit>?,
    onComplete: () -> Unit,
) {
    HandleUiEventEffect(uiEvent) { onComplete() }
}

/**
 * Runs [action] once for each new event in this receiver (see [HandleUiEventEffect]).
 */
@Composable
fun UiEvent<Unit>?.ConsumeEvent(action: suspend () -> Unit) {
    HandleUiEventEffect(this, action)
}
