/*
 * Implements the add-default contract by passing the PaymentType straight to PaymentsDataSource
 * inside a cold flow that emits one success Result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.Transaction

class AddNewDefaultPaymentMethodUseCaseImpl(
  private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<PaymentType, Transaction>(), AddNewDefaultPaymentMethodUseCase {

  /**
   * Because the flow is cold, addNewDefaultPaymentMethod runs again on each collection and not
   * when createFlow returns.
   */
  override fun createFlow(param: PaymentType): Flow<Result<Transaction>> = flow {
    // This block only ever builds a success Result, and it does not catch exceptions thrown by the
    // data source.
    emit(Result.success(dataSource.addNewDefaultPaymentMethod(param)))
  }
}
