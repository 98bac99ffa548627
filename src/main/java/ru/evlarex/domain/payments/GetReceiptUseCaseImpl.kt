/*
 * Loads a receipt for the given payload from the payments data source and emits it once as a
 * successful result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.Receipt
import ru.evlarex.domain.payments.model.ReceiptPayload

internal class GetReceiptUseCaseImpl(
    private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<ReceiptPayload, Receipt>(), GetReceiptUseCase {

    override fun createFlow(param: ReceiptPayload): Flow<Result<Receipt>> = flow {
        // The data source call runs each time the flow is collected, not when the flow is created.
        val result = dataSource.getReceipt(param)
        emit(Result.success(result))
    }
}
