/*
 * Implements the status check by passing the String to PaymentsDataSource.checkTransactionStatus
 * inside a cold flow that emits a single success Result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.Transaction

class CheckTransactionStatusUseCaseImpl(
  private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<String, Transaction>(), CheckTransactionStatusUseCase {

  /**
   * Each collection calls checkTransactionStatus again, so collecting twice sends the request
   * twice, and this block does not catch its exceptions.
   */
  override fun createFlow(param: String): Flow<Result<Transaction>> = flow {
    emit(Result.success(dataSource.checkTransactionStatus(param)))
  }
}
