/*
 * Shows a red error slide message. It reports TriggerRed through onEvent, then turns the event's
 * error into text with UniversalErrorHandler. No duration argument is passed.
 */
package ru.dorretro.feature.subscription.payment

import android.content.Context
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal suspend fun handleUiEventsRedMessage (
    onEvent: (PaymentMethodSelectionSlideMessageColors) -> Unit,
    context: Context,
    snackbarHostState: SlideMessageHostState,
    it: PaymentMethodSelectionUiEvent
) {
    onEvent(PaymentMethodSelectionSlideMessageColors.TriggerRed)
    // The color is reported before this suspending call. The cast throws ClassCastException unless
    // the event is a SlideMessage.Red.
    snackbarHostState.showSlideMessage(
        message = UniversalErrorHandler
            .errorMessage((it as PaymentMethodSelectionUiEvent.SlideMessage.Red).error)
            .asString(context)
    )
}
