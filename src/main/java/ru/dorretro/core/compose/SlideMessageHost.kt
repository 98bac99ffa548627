/*
 * Shows at most one message at a time from a host state and dismisses it after a timer. The host
 * reads the state's current message, and an effect keyed on that message waits for its duration
 * and then dismisses it. AnimatedContent slides and fades between successive messages, in a
 * direction set by the position. RawSlideMessageHost passes its renamed parameters on unchanged to
 * SlideMessageHost.
 */
package ru.dorretro.core.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import kotlinx.coroutines.delay

/**
 * Показывает текущее сообщение из [hostState] с анимацией и скрывает его
 * по истечении заданной длительности.
 */
@Composable
public fun SlideMessageHost(
    hostState: SlideMessageHostState,
    modifier: Modifier = Modifier,
    position: SlideMessagePosition = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom,
    contentPadding: PaddingValues = SlideMessageDefaults.paddingValues(position),
    contentInsets: WindowInsets = SlideMessageDefaults.insets(position),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
    content: @Composable (SlideMessageData) -> Unit = {
        SlideMessage(
            data = it,
            padding = contentPadding,
            insets = contentInsets,
            colors = colors,
        )
    },
) {
    // This value keys both the timer effect and the animation, so a new message restarts each of
    // them.
    val currentMessage = hostState.currentMessage.value
    val accessibilityManager = LocalAccessibilityManager.current

    // A new key cancels the previous coroutine, so a replaced message is never dismissed by its
    // old timer.
    LaunchedEffect(currentMessage) {
        if (currentMessage != null) {
            val duration = currentMessage.visuals.duration
            // Short gives 4000 ms here. For Indefinite, Duration.INFINITE gives Long.MAX_VALUE, so
            // the delay never ends in practice.
            val timeout = duration.duration.inWholeMilliseconds

            // Whether the message has an action is passed along, so accessibility can adjust the
            // timeout for actionable content.
            val showSlideMessage = currentMessage.visuals.actionLabel != null
            // Without an accessibility manager the raw timeout is used. Otherwise the system's
            // recommended value is used, and it may be longer.
            delay(
                accessibilityManager?.calculateRecommendedTimeoutMillis(
                    timeout,
                    containsText = true,
                    containsControls = showSlideMessage,
                ) ?: timeout
            )
            // This is reached only when the delay finishes. If the coroutine is cancelled by a new
            // message or by leaving composition, the message is not dismissed.
            currentMessage.dismiss()
        }
    }

    // The size animates for 200 ms when a message appears from nothing or disappears to nothing,
    // and for 500 ms when one message replaces another.
    AnimatedContent(
        targetState = currentMessage,
        modifier = modifier,
        label = "SlideMessage",
        transitionSpec = {
            val animationDuration = when {
                (initialState == null || targetState == null) -> 200
                else -> 500
            }
            val initialOffsetY = when (position) {
                // At Top, content enters from 50 px below its place and exits 50 px upward. At
                // Bottom, it enters from 50 px above and exits downward.
                SlideMessagePosition.Top -> 50
                SlideMessagePosition.Bottom -> -50
            }
            (slideInVertically(initialOffsetY = { initialOffsetY }) + fadeIn()).togetherWith(
                slideOutVertically(targetOffsetY = { -initialOffsetY }) + fadeOut()
            ) using SizeTransform(sizeAnimationSpec = { _, _ -> tween(animationDuration) })
        },
        content = { data ->
            Box(Modifier.fillMaxWidth()) {
                // A null state still draws an empty full-width Box, which gives the previous
                // message's exit animation something to transition to.
                if (data != null) {
                    content(data)
                }
            }
        },
    )
}

/**
 * [SlideMessageHost] under the names the screens use: [state] is the host state, and [content]
 * draws each message (by default with [paddingValues], [insets] and [colors]).
 */
@Composable
public fun RawSlideMessageHost(
    state: SlideMessageHostState,
    modifier: Modifier = Modifier,
    position: SlideMessagePosition = LocalSlideMessagePosition.current ?: SlideMessagePosition.Bottom,
    paddingValues: PaddingValues = SlideMessageDefaults.paddingValues(position),
    insets: WindowInsets = SlideMessageDefaults.insets(position),
    colors: SlideMessageColors = SlideMessageDefaults.defaultColors(),
    content: @Composable (SlideMessageData) -> Unit = {
        renderSlideMessageData(it, paddingValues = paddingValues, insets = insets, colors = colors)
    },
) {
    // state becomes hostState and paddingValues becomes contentPadding. Every other argument is
    // forwarded as given.
    SlideMessageHost(
        hostState = state,
        modifier = modifier,
        position = position,
        contentPadding = paddingValues,
        contentInsets = insets,
        colors = colors,
        content = content,
    )
}
