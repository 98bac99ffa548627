/*
 * Fetches extended suspend reasons from PaymentsDataSource and emits them once as a successful
 * Result.
 */
package ru.evlarex.domain.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.payments.model.ExtendedSuspendReason

class GetExtendedSubscriptionSuspendReasonsUseCaseImpl(
  private val dataSource: PaymentsDataSource,
) : FlowUseCaseImpl<Unit, List<ExtendedSuspendReason>>(), GetExtendedSubscriptionSuspendReasonsUseCase {

  override fun createFlow(param: Unit): Flow<Result<List<ExtendedSuspendReason>>> = flow {
    // The Unit param is ignored, each collection queries the data source again, and a thrown
    // exception is not wrapped in a Result.
    emit(Result.success(dataSource.getExtendedSubscriptionSuspendReasons()))
  }
}
