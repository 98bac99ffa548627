package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import ru.dorretro.core.compose.LocalSlideMessagePosition
import ru.dorretro.core.compose.RawSlideMessageHost
import ru.dorretro.core.compose.SlideMessageColors
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.compose.renderSlideMessageData
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asString
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Composable effect that handles [UiEvent] containing an error [Throwable].
 *
 * When given a event ([UiEvent]), processes it with universal error handler
 * and shows slide message for the current [SlideMessageHostState]. Event will be handled only once (see [UiEvent]).
 */
@Composable
fun ShowSlideMessageErrorEffect(
    event: UiEvent<Throwable>?,
    state: SlideMessageHostState
) {
    // The context is used to resolve the error text into a string in the current locale and
    // resources.
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on context and configuration so the effect restarts after a configuration change, but
    // the event is consumed at most once, so restarts do not show it again.
    LaunchedEffect(context, event, configuration) {
        // A null event or one whose content was already taken shows nothing.
        event?.getContentIfNotHandled()?.let { error ->
            state.showSlideMessage(
                message = UniversalErrorHandler.toUiText(error).asString(context)
            )
        }
    }
}

/**
 * Convenient wrapper for [RawSlideMessageHost].
 *
 * Includes [ShowSlideMessageErrorEffect] inside, so errors from [event] are shown as slide messages.
 */
@Composable
fun SlideMessageHost(
    event: UiEvent<Throwable>?,
    modifier: Modifier = Modifier,
    state: SlideMessageHostState = remember { SlideMessageHostState() },
    position: SlideMessagePosition = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom,
    paddingValues: PaddingValues = SlideMessageDefaults.paddingValues(position),
    insets: WindowInsets = SlideMessageDefaults.insets(position),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
    content: @Composable (SlideMessageData) -> Unit = {
        renderSlideMessageData(it, paddingValues = paddingValues, insets = insets, colors = colors)
    }
) {
    // The host is composed before the effect so the state it renders is the one the effect writes
    // to.
    RawSlideMessageHost(
        state = state,
        modifier = modifier,
        position = position,
        paddingValues = paddingValues,
        insets = insets,
        colors = colors,
        content = content
    )
    // Shares the same state object as the host above; passing a different state would show
    // messages nowhere visible.
    ShowSlideMessageErrorEffect(event = event, state = state)
}

/**
 * Composable effect that handles [UiEvent] containing a message text.
 *
 * When given a event ([UiEvent]), processes it and shows slide message for the current
 * [SlideMessageHostState]. Event will be handled only once (see [UiEvent]).
 */
@Composable
fun ShowSlideMessageEffect(
    event: UiEvent<UiText>?,
    state: SlideMessageHostState
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Restarts on context or configuration change; an already consumed event is skipped, so a
    // message is never shown twice.
    LaunchedEffect(context, event, configuration) {
        // Null events and already handled ones are ignored.
        event?.getContentIfNotHandled()?.let { message ->
            state.showSlideMessage(message = message.asString(context))
        }
    }
}

/**
 * Convenient wrapper for [RawSlideMessageHost] with an integrated [ShowSlideMessageEffect].
 *
 * Unlike [SlideMessageHost], this composable does **not** include
 * [ShowSlideMessageErrorEffect] and will not handle any error events.
 */
@Composable
fun SlideMessageHostWithEffect(
    event: UiEvent<UiText>?,
    modifier: Modifier = Modifier,
    state: SlideMessageHostState = remember { SlideMessageHostState() },
    position: SlideMessagePosition = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom,
    paddingValues: PaddingValues = SlideMessageDefaults.paddingValues(position),
    insets: WindowInsets = SlideMessageDefaults.insets(position),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
    content: @Composable (SlideMessageData) -> Unit = {
        renderSlideMessageData(it, paddingValues = paddingValues, insets = insets, colors = colors)
    },
) {
    RawSlideMessageHost(
        state = state,
        modifier = modifier,
        position = position,
        paddingValues = paddingValues,
        insets = insets,
        colors = colors,
        content = content
    )
    // Only text events are shown here; a thrown error needs SlideMessageHost or a separate
    // ShowSlideMessageErrorEffect.
    ShowSlideMessageEffect(event = event, state = state)
}
