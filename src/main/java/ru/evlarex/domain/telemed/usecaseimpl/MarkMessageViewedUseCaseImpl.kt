/*
 * Flags a message as viewed through two data source calls in a fixed order inside a cold flow,
 * then emits one success of Unit.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.MarkMessageViewedUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.MessageViewedPayload

class MarkMessageViewedUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<MessageViewedPayload, Unit>(),
  MarkMessageViewedUseCase {

  override fun createFlow(param: MessageViewedPayload): Flow<Result<Unit>> {
    return flow {
      // Runs before markMessageViewed with the same payload; if it throws, the second call never
      // happens.
      dataSource.setMessageViewed(payload = param)
      dataSource.markMessageViewed(payload = param)
      emit(Result.success(Unit))
    }
  }
}
