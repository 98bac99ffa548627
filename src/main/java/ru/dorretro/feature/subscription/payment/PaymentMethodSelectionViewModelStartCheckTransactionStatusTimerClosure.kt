/*
 * Repeatedly checks one transaction's status as a countdown timer and acts on the answer through
 * the view model. Each tick cancels the view model's previous status job and starts a new one that
 * reads only the first result. Routing by status happens only while the view model's dataObserving
 * flag is set. Clearing the stored payment fields and stopping the timer happen whatever that flag
 * is.
 */
package ru.dorretro.feature.subscription.payment

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.payments.model.TransactionStatus

// Polls the transaction status on every tick until it leaves the pending state
internal class PaymentMethodSelectionViewModelStartCheckTransactionStatusTimerClosure(
    private val viewModel: PaymentMethodSelectionViewModel,
    private val transactionId: String,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Cancelling the earlier job first means a slow answer from an older tick cannot act after
        // a newer request has started.
        viewModel.statusCheckJob?.cancel()
        viewModel.statusCheckJob = viewModel
            .checkTransactionStatusUseCase(transactionId)
            .take(1)
            .onEach { resultTransaction ->
                val transaction = resultTransaction.getOrNull() ?: return@onEach
                if (viewModel.dataObserving) {
                    when (transaction.status) {
                        TransactionStatus.SUCCEEDED -> {
                            viewModel.triggerAfterPayment()
                            viewModel.emitRoute(PaymentMethodRoute.ForceClose)
                        }

                        TransactionStatus.CANCELED -> {
                            viewModel.emitRoute(PaymentMethodRoute.FailureOkScreen(transaction.cancellationReasonText))
                        }

                        // The payment type stored by the subscribe handler is needed here, so the
                        // screen opens only if it is still set.
                        TransactionStatus.REQUIRE_ACTION -> {
                            viewModel.paymentType?.let { paymentType ->
                                viewModel.openTransactionScreen(transaction, paymentType)
                            }
                        }

                        TransactionStatus.PENDING,
                        TransactionStatus.OTHER -> Unit
                    }
                }
                // This check runs even when dataObserving is false, so any status other than
                // PENDING, including OTHER, ends polling.
                if (transaction.status != TransactionStatus.PENDING) {
                    viewModel.paymentMethodId = null
                    viewModel.paymentType = null
                    viewModel.checkTransactionStatusTimer?.cancel()
                }
            }
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * When the countdown runs out, nothing is routed and the stored fields stay as they were.
     */
    override fun onFinish() = Unit
}
