package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionLimits

class GetSubscriptionLimitsUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionLimits?>(),
    GetSubscriptionLimitsUseCase {
  /**
   * Cold flow: each collection calls getSubscriptionLimits once and emits one success; thrown errors
   * propagate uncaught.
   */
  override fun createFlow(param: Unit): Flow<Result<SubscriptionLimits?>> {
    return flow {
      emit(Result.success(dataSource.getSubscriptionLimits()))
    }
  }
}
