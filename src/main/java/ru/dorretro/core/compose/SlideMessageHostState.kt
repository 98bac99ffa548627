package ru.dorretro.core.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Queue of slide messages for one [SlideMessageHost]: messages are shown one at a time, in the
 * order they were asked for. Each show call suspends until its message is dismissed (by the host's
 * timer or the user) or its action is taken, and returns which of the two happened.
 */
@Stable
class SlideMessageHostState {

    private val mutex = Mutex()

    private val _currentMessage = mutableStateOf<SlideMessageData?>(null)

    /**
     * The message the host shows now, or null when none is shown.
     */
    val currentMessage: State<SlideMessageData?> get() = _currentMessage

    /**
     * Shows [message] once the messages before it are done. Without an action label it is
     * dismissed after a short time, with one it stays until dismissed or acted on.
     */
    suspend fun showSlideMessage(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SlideMessageDuration = if (actionLabel == null) {
            SlideMessageDuration.Short
        } else {
            SlideMessageDuration.Indefinite
        },
    ): SlideMessageResult = showSlideMessage(
        SlideMessageVisualsImpl(message, actionLabel, duration, withDismissAction),
    )

    /**
     * Shows a message with the given [visuals] once the messages before it are done.
     */
    suspend fun showSlideMessage(visuals: SlideMessageVisuals): SlideMessageResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                _currentMessage.value = SlideMessageDataImpl(visuals, continuation)
            }
        } finally {
            _currentMessage.value = null
        }
    }

    private class SlideMessageVisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SlideMessageDuration,
        override val withDismissAction: Boolean,
    ) : SlideMessageVisuals

    private class SlideMessageDataImpl(
        override val visuals: SlideMessageVisuals,
        private val continuation: CancellableContinuation<SlideMessageResult>,
    ) : SlideMessageData {

        override fun performAction() {
            if (continuation.isActive) continuation.resume(SlideMessageResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SlideMessageResult.Dismissed)
        }

        // The host's timer is what dismisses a message, so there is no timer here to stop.
        override fun pauseTimer() = Unit
    }
}
