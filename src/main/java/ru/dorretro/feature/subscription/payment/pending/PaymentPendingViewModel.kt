/*
 * Turns payment transaction updates into one-shot events for the pending screen. SUCCEEDED becomes
 * Success with the transaction page and the flow type from the navigation arguments, and CANCELED
 * becomes Failure with the reason text. Collection runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package ru.dorretro.feature.subscription.payment.pending

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.payments.model.TransactionStatus
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.managers.PaymentTransactionManager
import ru.dorretro.feature.subscription.payment.PaymentFlowType

class PaymentPendingViewModel(
    savedStateHandle: SavedStateHandle,
    private val paymentTransactionManager: PaymentTransactionManager,
) : ViewModel(),
    UiEventHost<PaymentPendingEvent> by UiEventHostImpl() {

    /**
     * Property initializers and init blocks run in source order. Keeping args above init means it
     * is set before any collected transaction is handled.
     */
    internal val args = PaymentPendingFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        paymentTransactionManager.events.onEach { transaction ->
            when (transaction.status) {
                TransactionStatus.SUCCEEDED -> {
                    val event = PaymentPendingEvent.Success(
                        transaction.page,
                        args.paymentFlowType
                    )
                    emit(event)
                }
                TransactionStatus.CANCELED -> {
                    val event = PaymentPendingEvent.Failure(transaction.cancellationReasonText)
                    emit(event)
                }
                // Non-final statuses emit nothing, so the screen stays as it is until a success or
                // cancellation arrives.
                TransactionStatus.PENDING,
                TransactionStatus.OTHER,
                TransactionStatus.REQUIRE_ACTION,
                -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * OK on the pending screen leaves the flow; the payment result keeps being processed.
     */
    fun onOkClick() {
        emit(PaymentPendingEvent.Close)
    }
}
