/*
 * Fetches back-offer data from PaymentsDataSource inside a cold flow. It passes on only the value
 * held inside the BackOfferId, not the wrapper itself.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId

data class GetBackOfferDataUseCaseImpl(
    private val paymentsDataSource: PaymentsDataSource
) : FlowUseCaseImpl<BackOfferId, BackOfferData?>(), GetBackOfferDataUseCase {
  override fun createFlow(parameter: BackOfferId): Flow<Result<BackOfferData?>> {
      return flow {
          // If the data source returns null, the flow still emits Result.success(null). Nothing
          // here turns a missing record into a failure, and exceptions are not caught in this
          // block.
          emit(Result.success(paymentsDataSource.getBackOfferData(parameter.value)))
      }
  }
}
