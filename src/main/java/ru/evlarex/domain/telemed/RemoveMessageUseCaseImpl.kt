/*
 * Deletes an event message via the data source using the MessageRemovePayload, then emits one
 * success.
 */
package ru.evlarex.domain.telemed

import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MessageRemovePayload

internal class RemoveMessageUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<MessageRemovePayload, Unit>(),
  RemoveMessageUseCase {

  override fun createFlow(param: MessageRemovePayload): Flow<Result<Unit>> = flow {
    // If deletion throws, the flow ends before the success emit.
    dataSource.deleteEventMessage(param)
    emit(success(Unit))
  }
}
