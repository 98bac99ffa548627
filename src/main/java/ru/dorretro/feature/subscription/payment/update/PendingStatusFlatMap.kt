/*
 * Serves as the per-tick step of a polling flow. For each Unit tick it asks the view model's
 * status use case about the one transaction fixed at construction, then forwards whatever that
 * inner flow emits.
 */
package ru.dorretro.feature.subscription.payment.update

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.payments.model.Transaction

// На каждый тик переключается на свежий запрос статуса pending-транзакции.
class PendingStatusFlatMap(
    private val viewModel: UpdatePaymentMethodViewModel,
    private val transaction: Transaction,
) : suspend (FlowCollector<Result<Transaction>>, Unit) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<Transaction>>,
        value: Unit,
    ) {
        val details = viewModel.checkTransactionStatusUseCase(transaction.uuid)
        // emitAll suspends until the inner flow finishes, so a newer tick under transformLatest
        // can cancel a request still in progress.
        collector.emitAll(details)
    }
}
