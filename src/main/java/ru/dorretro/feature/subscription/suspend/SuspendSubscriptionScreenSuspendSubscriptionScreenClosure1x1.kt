/*
 * Turns one-off UI events from the suspend screen into navigation and messages. Back and
 * CancelSuspend both leave through onBack, ContinueSuspend forwards its params to onContinue, and
 * Message shows its text as a slide message.
 */
package ru.dorretro.feature.subscription.suspend

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class SuspendSubscriptionScreenSuspendSubscriptionScreenClosure1x1(
    private val onBack: () -> Unit,
    private val onContinue: (SuspendSubscriptionParams) -> Unit,
    private val scope: CoroutineScope,
    private val messageHostState: SlideMessageHostState,
    private val context: Context,
) : suspend (SuspendSubscriptionUiEvent) -> Unit {

    override suspend fun invoke(event: SuspendSubscriptionUiEvent) {
        // Each event causes exactly one action, chosen by its type.
        when (event) {
            // Cancelling the suspension and going back have the same result: the screen is left
            // through onBack.
            SuspendSubscriptionUiEvent.Back,
            SuspendSubscriptionUiEvent.CancelSuspend,
            -> onBack()

            is SuspendSubscriptionUiEvent.ContinueSuspend -> {
                onContinue(event.params)
            }

            is SuspendSubscriptionUiEvent.Message -> {
                // The message is shown in a new coroutine on scope, so this handler returns
                // without waiting for it.
                scope.launch {
                    // The event text is turned into a string with the context before it goes to
                    // the host state that the scaffold's SlideMessageHost displays.
                    messageHostState.showSlideMessage(event.text.asString(context))
                }
            }
        }
    }
}
