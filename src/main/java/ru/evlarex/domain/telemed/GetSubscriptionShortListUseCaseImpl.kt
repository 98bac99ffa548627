/*
 * Delivers the subscription short list from TelemedDataSource as a flow that emits exactly one
 * successful Result per collection.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionShortList

class GetSubscriptionShortListUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionShortList>(), GetSubscriptionShortListUseCase {

  override fun createFlow(param: Unit): Flow<Result<SubscriptionShortList>> {
    return flow {
      // Only success is wrapped here, so an exception from getShortList propagates out of the flow
      // body.
      emit(Result.success(dataSource.getShortList()))
    }
  }
}
