/*
 * Serves the data source's pictures list as a flow of Result values, fetching once per collection
 * and emitting a single item.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPicturesList

class GetSubscriptionPicturesListUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionPicturesList>(),
    GetSubscriptionPicturesListUseCase {
  override fun createFlow(param: Unit): Flow<Result<SubscriptionPicturesList>> {
    return flow {
      // No Result.failure is produced here; an exception from getPicturesList propagates to
      // whoever collects the flow.
      emit(Result.success(dataSource.getPicturesList()))
    }
  }
}
