/*
 * Models what the suspend screen shows: loading, an error with its cause, a confirmation with an
 * optional end date, or a reason picker.
 */
package ru.dorretro.feature.subscription.suspend

import java.time.ZonedDateTime
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel

internal sealed interface SuspendSubscriptionUiState {
    data object Loading : SuspendSubscriptionUiState

    data class Error(val throwable: Throwable) : SuspendSubscriptionUiState

    data class Confirm(
        val subscriptionTill: ZonedDateTime?,
    ) : SuspendSubscriptionUiState

    /**
     * isSending is a function, so the flag is read each time it is called rather than fixed when
     * the state is built.
     */
    data class PickReasons(
        val isSending: () -> Boolean,
        val reasons: List<SuspendReasonUiModel>,
    ) : SuspendSubscriptionUiState
}
