/*
 * Shows a green slide message for five seconds. It first reports the Green color through onEvent,
 * then shows the event's text, resolved with the context.
 */
package ru.dorretro.feature.subscription.payment

import android.content.Context
import kotlin.time.Duration.Companion.seconds
import ru.dorretro.core.compose.SlideMessageDuration
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.asString

internal suspend fun handleUiEventsGreenMessage(
    onEvent: (PaymentMethodSelectionSlideMessageColors) -> Unit,
    slideMessageHostState: SlideMessageHostState,
    context: Context,
    it: PaymentMethodSelectionUiEvent
) {
    onEvent(PaymentMethodSelectionSlideMessageColors.Green)

    // The event must be a SlideMessage.Green. Any other type makes this cast throw
    // ClassCastException.
    slideMessageHostState.showSlideMessage(
        message = (it as PaymentMethodSelectionUiEvent.SlideMessage.Green)
            .text
            .asString(
                context = context,
            ),
        duration = SlideMessageDuration.Custom(
            duration = 5.seconds,
        ),
    )
}
