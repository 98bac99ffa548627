/*
 * Handles each result emitted by the add-new-default-method flow. On success, a PENDING or OTHER
 * transaction is stored on the ViewModel for polling, and the status then chooses between the web
 * form, a pending notice, a failure or a success event. On failure, the throwable becomes the
 * screen's error message.
 */
package ru.dorretro.feature.subscription.payment.update

import ru.evlarex.domain.analytics.models.events.UpdatePaymentInfoScreenAnalytics
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.Transaction
import ru.evlarex.domain.payments.model.TransactionStatus
import ru.dorretro.core.ui.managers.PaymentTransactionInput
import ru.dorretro.core.ui.model.UiEvent

/**
 * Handles the result of adding a new default payment method.
 */
internal class UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure2(
    private val viewModel: UpdatePaymentMethodViewModel,
    private val paymentType: PaymentType,
) : suspend (Result<Transaction?>) -> Unit {

    override suspend fun invoke(result: Result<Transaction?>) {
        if (result.isSuccess) {
            val transaction = result.getOrNull()
            // Both status checks being true means transaction is non-null, which is why the
            // following lines need no null checks. For example, an OTHER transaction is stored
            // here and passed to transactionManager, then falls into the else branch and also
            // reports success.
            if (transaction?.status == TransactionStatus.PENDING || transaction?.status == TransactionStatus.OTHER) {
                viewModel.paymentType = paymentType
                viewModel.lastTransaction = transaction
                viewModel.transactionManager.process(
                    PaymentTransactionInput.UpdatePaymentMethod(transaction.uuid),
                )
            }
            // A missing URL becomes empty, so the isNotBlank checks below treat null and blank
            // URLs the same way.
            val paymentUrl = transaction?.paymentUrl.orEmpty()
            when (transaction?.status) {
                TransactionStatus.CANCELED -> {
                    viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentFailure(transaction.cancellationReasonText))
                }

                TransactionStatus.PENDING -> {
                    if (paymentUrl.isNotBlank()) {
                        viewModel.launchPaymentWebView(
                            paymentUrl = paymentUrl,
                            paymentType = paymentType,
                        )
                    } else {
                        // A pending transaction with no form still gets polled on resume, because
                        // it was stored above.
                        viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentPending)
                    }
                }

                // REQUIRE_ACTION is not stored for polling, so when no URL is given it is reported
                // as a failure rather than as pending.
                TransactionStatus.REQUIRE_ACTION -> {
                    if (paymentUrl.isNotBlank()) {
                        viewModel.launchPaymentWebView(
                            paymentUrl = paymentUrl,
                            paymentType = paymentType,
                        )
                    } else {
                        viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentFailure(transaction.cancellationReasonText))
                    }
                }

                else -> {
                    // The else branch covers OTHER, any remaining status, and a successful result
                    // whose value is null; in the null case the success event carries a null page.
                    viewModel.analyticsLogger.logEvent(
                        UpdatePaymentInfoScreenAnalytics(
                            mapOf("eventaction" to "success"),
                        ),
                    )
                    viewModel.sendUiEvent(UpdatePaymentMethodUiEvent.PaymentSuccess(transaction?.page))
                }
            }
        }
        // This is separate from the isSuccess branch, so a failed result only sets the error
        // message and sends no navigation event.
        result.exceptionOrNull()?.let { throwable ->
            viewModel.state.errorMessage = UiEvent(throwable)
        }
    }
}
