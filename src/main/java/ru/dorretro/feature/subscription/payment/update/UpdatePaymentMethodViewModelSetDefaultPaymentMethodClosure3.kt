/*
 * Clears isLoading on the view model's state. The error argument is never read, so the flag is
 * reset the same way whether it is null or an actual failure.
 */
package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TransactionPage

// При ошибке запроса снимаем загрузку.
internal class UpdatePaymentMethodViewModelSetDefaultPaymentMethodClosure3(
    private val viewModel: UpdatePaymentMethodViewModel,
) : suspend (FlowCollector<Result<TransactionPage>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<TransactionPage>>,
        error: Throwable?,
    ) {
        viewModel.state.isLoading = false
    }
}
