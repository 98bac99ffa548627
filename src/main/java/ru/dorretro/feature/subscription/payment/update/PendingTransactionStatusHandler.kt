/*
 * Reacts to each polled status of a transaction. Success logs analytics and reports the page.
 * Cancellation reports the reason text. A required action opens the payment web view, or fails if
 * it cannot. PENDING and OTHER do nothing in the when block.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionStatus

// Обрабатывает очередной статус pending-транзакции.
internal class PendingTransactionStatusHandler(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (Transaction) -> Unit {
    override suspend fun invoke(transaction: Transaction) {
        when (transaction.status) {
            TransactionStatus.SUCCEEDED -> {
                viewModel.analyticsLogger.logEvent(
                    UpdatePaymentInfoScreenAnalytics(
                        mapOf("eventaction" to "success"),
                    ),
                )
                viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentSuccess(transaction.page))
            }
            TransactionStatus.CANCELED ->
                viewModel.sendUiEvent(
                    UpdatePaymentMethodUiEvent.PaymentFailure(transaction.cancellationReasonText),
                )
            TransactionStatus.REQUIRE_ACTION -> {
                val url = transaction.paymentUrl.orEmpty()
                val type = viewModel.paymentType
                // A null paymentUrl becomes an empty string, so both null and blank lead to
                // failure. Opening the web view also needs a paymentType that is not null.
                if (url.isBlank() || type == null) {
                    viewModel.sendUiEvent(
                        UpdatePaymentMethodUiEvent.PaymentFailure(transaction.cancellationReasonText),
                    )
                } else {
                    viewModel.launchPaymentWebView(url, type)
                }
            }
            TransactionStatus.PENDING,
            TransactionStatus.OTHER,
            -> Unit
        }
        // Вне статуса PENDING опрос больше не нужен — сбрасываем транзакцию и останавливаем его.
        if (transaction.status != TransactionStatus.PENDING) {
            viewModel.lastTransaction = null
            viewModel.paymentType = null
            // The fields are cleared before the job is cancelled. A later resume then finds no
            // lastTransaction and does not start polling again.
            viewModel.collectJob?.cancel()
        }
    }
}
