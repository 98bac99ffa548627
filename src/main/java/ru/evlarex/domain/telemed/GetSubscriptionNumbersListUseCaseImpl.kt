/*
 * Wraps the data source's numbers list in a Result flow; the Unit param carries nothing, so every
 * call builds the same query.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionNumbersList

class GetSubscriptionNumbersListUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionNumbersList>(),
    GetSubscriptionNumbersListUseCase {
  override fun createFlow(param: Unit): Flow<Result<SubscriptionNumbersList>> {
    return flow {
      // Only the success path exists here; nothing in this block catches a failure from
      // getNumbersList.
      emit(Result.success(dataSource.getNumbersList()))
    }
  }
}
