/*
 * Looks up back offers for a list of suspend reason ids through PaymentsDataSource and exposes
 * them as a flow that emits a single value.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId

class GetExtendedBackOffersUseCaseImpl(
  private val dataSource: PaymentsDataSource,
) : FlowUseCaseImpl<List<ExtendedSuspendReasonId>, List<ExtendedBackOfferType>>(),
  GetExtendedBackOffersUseCase {

  override fun createFlow(param: List<ExtendedSuspendReasonId>): Flow<Result<List<ExtendedBackOfferType>>> = flow {
    // Runs on each collection, and an exception from the data source is not converted to
    // Result.failure here.
    emit(Result.success(dataSource.getExtendedBackOffers(param)))
  }
}
