/*
 * One-off UI events from the update-payment-method view model, covering back navigation, payment
 * success, failure, web-view payment form and pending payment.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * Интерфейс UI событии для UpdatePaymentMethodViewModel
 *
 */
internal sealed interface UpdatePaymentMethodUiEvent {
    data object Back : UpdatePaymentMethodUiEvent

    /**
     * page is nullable, so a success event can arrive without a transaction page.
     */
    data class PaymentSuccess(val page: TransactionPage?) : UpdatePaymentMethodUiEvent

    data class PaymentFailure(val cancellationReasonText: String) : UpdatePaymentMethodUiEvent

    data class PaymentWebViewForm(val params: PaymentParams) : UpdatePaymentMethodUiEvent

    data object PaymentPending : UpdatePaymentMethodUiEvent
}
