/*
 * Collects error events from a shared flow only while the owner's lifecycle is at least STARTED,
 * and hands each still-unhandled Throwable to InAppFullScreenToastErrorEffectClosure1x1x2. That
 * collector receives the activity, the focus manager and the optional keyboard controller.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event

internal class InAppFullScreenToastErrorEffectClosure1x1(
    private val flow: SharedFlow<Event<Throwable>>,
    private val owner: LifecycleOwner,
    private val activity: FragmentActivity,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * flowWithLifecycle cancels collection below STARTED and restarts it on return. Because a
     * SharedFlow never completes, this call suspends until the caller's coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ThrowableEventFlow(
            flow.flowWithLifecycle(
                owner.lifecycle,
                Lifecycle.State.STARTED,
            ),
        ).collect(
            InAppFullScreenToastErrorEffectClosure1x1x2(activity, focusManager, keyboardController),
        )
    }
}
