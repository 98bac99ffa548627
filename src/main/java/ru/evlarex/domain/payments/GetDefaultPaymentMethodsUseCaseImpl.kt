/*
 * Retrieves the default payment methods for a payload by delegating to PaymentsDataSource inside a
 * cold flow that emits one Result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.DefaultPaymentMethod
import ru.evlarex.domain.payments.model.PaymentMethodsPayload

class GetDefaultPaymentMethodsUseCaseImpl(
  private val dataSource: PaymentsDataSource
) : FlowUseCaseImpl<PaymentMethodsPayload, List<DefaultPaymentMethod>>(), GetDefaultPaymentMethodsUseCase {

  /**
   * The payload is passed on unchanged and the returned list is emitted as is, so an empty list
   * still arrives as a success. The data source is queried once per collection.
   */
  override fun createFlow(param: PaymentMethodsPayload): Flow<Result<List<DefaultPaymentMethod>>> = flow {
    emit(Result.success(dataSource.getDefaultPaymentMethods(param)))
  }
}
