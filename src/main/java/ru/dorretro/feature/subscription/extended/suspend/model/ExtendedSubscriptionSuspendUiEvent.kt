/*
 * A sealed set of screen events, so a when over them must cover all three cases.
 */
package ru.dorretro.feature.subscription.extended.suspend.model

internal sealed interface ExtendedSubscriptionSuspendUiEvent {
    data object Close : ExtendedSubscriptionSuspendUiEvent

    data object DorretroPlus : ExtendedSubscriptionSuspendUiEvent

    /**
     * The only event that carries data: a full payload to pass on.
     */
    data class BackOffer(val payload: ExtendedSubscriptionSuspendPayload) : ExtendedSubscriptionSuspendUiEvent
}
