/*
 * Sealed events whose only branch, SlideMessage, is Green with a string-resource text or Red with
 * a Throwable, so a when over them can be exhaustive.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.core.ui.model.UiText

sealed interface PaymentMethodSelectionUiEvent {
    sealed interface SlideMessage : PaymentMethodSelectionUiEvent {
        data class Green(val text: UiText.StringResource) : SlideMessage
        data class Red(val error: Throwable) : SlideMessage
    }
}
