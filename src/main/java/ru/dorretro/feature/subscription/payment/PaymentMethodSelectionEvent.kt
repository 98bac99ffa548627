package ru.dorretro.feature.subscription.payment

import android.os.Bundle

/**
 * Fragment results that PaymentMethodSelectionFragment hands to its view model, with the request key and bundle.
 */
sealed interface PaymentMethodSelectionEvent {
    val key: String
    val bundle: Bundle

    data class TransactionStatusFragmentResult(override val key: String, override val bundle: Bundle) : PaymentMethodSelectionEvent

    data class PaymentFormVisitedFragmentResult(override val key: String, override val bundle: Bundle) : PaymentMethodSelectionEvent

    data class ButtonClickFragmentResult(override val key: String, override val bundle: Bundle) : PaymentMethodSelectionEvent
}
