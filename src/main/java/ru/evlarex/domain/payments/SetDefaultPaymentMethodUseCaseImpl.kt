/*
 * Sets the default payment method by id through the payments data source and emits the returned
 * TransactionPage as a single success; the call happens only when the flow is collected.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.TransactionPage

class SetDefaultPaymentMethodUseCaseImpl(
  private val dataSource: PaymentsDataSource,
) : FlowUseCaseImpl<Int, TransactionPage>(), SetDefaultPaymentMethodUseCase {

  override fun createFlow(paymentMethodId: Int): Flow<Result<TransactionPage>> = flow {
    val transactionPage = dataSource.setDefaultPaymentMethod(paymentMethodId)
    emit(Result.success(transactionPage))
  }
}
