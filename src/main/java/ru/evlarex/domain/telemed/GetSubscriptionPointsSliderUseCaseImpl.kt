/*
 * Publishes the data source's points slider as a one-item Result flow, fetching again on each
 * collection and ignoring the Unit param.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPointsSlider

class GetSubscriptionPointsSliderUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionPointsSlider>(),
    GetSubscriptionPointsSliderUseCase {
  override fun createFlow(param: Unit): Flow<Result<SubscriptionPointsSlider>> {
    return flow {
      // Success is the only outcome built here; a throw from getPointsSlider is left to propagate
      // uncaught.
      emit(Result.success(dataSource.getPointsSlider()))
    }
  }
}
