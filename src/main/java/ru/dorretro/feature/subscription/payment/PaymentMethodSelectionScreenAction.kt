/*
 * Four user actions of the payment method screen. Pay, Retry and ExtendedLanding carry nothing and
 * are single objects.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

/**
 * What PaymentMethodSelectionScreen sends to PaymentMethodSelectionViewModel.handleAction.
 */
sealed interface PaymentMethodSelectionScreenAction {
    data object Pay : PaymentMethodSelectionScreenAction

    data object Retry : PaymentMethodSelectionScreenAction

    data object ExtendedLanding : PaymentMethodSelectionScreenAction

    /**
     * SelectMethod carries the method the user tapped.
     */
    data class SelectMethod(val method: PaymentMethodUiModel) : PaymentMethodSelectionScreenAction
}
