/*
 * Lists the one-off events the suspend screen can emit: going back, showing a message, continuing
 * with suspend parameters, or cancelling the suspension.
 */
package ru.dorretro.feature.subscription.suspend

import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal sealed interface SuspendSubscriptionUiEvent {
    data object Back : SuspendSubscriptionUiEvent

    data class Message(val text: UiText) : SuspendSubscriptionUiEvent

    data class ContinueSuspend(val params: SuspendSubscriptionParams) : SuspendSubscriptionUiEvent

    data object CancelSuspend : SuspendSubscriptionUiEvent

}
