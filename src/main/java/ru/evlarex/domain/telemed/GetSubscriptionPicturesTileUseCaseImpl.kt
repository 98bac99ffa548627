/*
 * Exposes the data source's pictures tile as a one-item flow of Result, so re-collecting the flow
 * triggers a fresh fetch.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SubscriptionPicturesTile

class GetSubscriptionPicturesTileUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, SubscriptionPicturesTile>(),
    GetSubscriptionPicturesTileUseCase {
  override fun createFlow(param: Unit): Flow<Result<SubscriptionPicturesTile>> {
    return flow {
      // Emits only successes; if getPicturesTile throws, the error is not wrapped and escapes this
      // block.
      emit(Result.success(dataSource.getPicturesTile()))
    }
  }
}
