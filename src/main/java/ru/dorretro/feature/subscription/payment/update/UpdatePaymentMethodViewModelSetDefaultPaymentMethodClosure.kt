/*
 * Receives the flow's collector but emits nothing and only sets isLoading on the shared state. The
 * matching reset to false is done by the closure that takes a Throwable parameter.
 */
package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TransactionPage

// При старте запроса показываем загрузку.
internal class UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (FlowCollector<Result<TransactionPage>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<TransactionPage>>) {
        viewModel.state.isLoading = true
    }
}
