package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.Transaction

/**
 * Shows the loading indicator when adding a new default payment method starts.
 */
internal class UpdatePaymentMethodViewModelAddNewDefaultPaymentMethodClosure(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (FlowCollector<Result<Transaction?>>) -> Unit {

    /**
     * Runs on flow start, before any result arrives; nothing is emitted to the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Transaction?>>) {
        viewModel.state.isLoading = true
    }
}
