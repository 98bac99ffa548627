package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.Transaction

/**
 * Hides the loading indicator when adding a new default payment method fails.
 */
internal class UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure3(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (FlowCollector<Result<Transaction?>>, Throwable?) -> Unit {

    /**
     * Runs only on an exception thrown by the upstream flow; a failed Result value does not come
     * here.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Transaction?>>, error: Throwable?) {
        viewModel.state.isLoading = false
    }
}
