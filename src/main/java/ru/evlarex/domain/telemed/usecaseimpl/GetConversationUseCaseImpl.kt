/*
 * Exposes the data source's conversation lookup as a cold flow that, on each collection, fetches
 * by the given id and emits one success Result.
 */
package ru.evlarex.domain.telemed.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.GetConversationUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.Conversation

class GetConversationUseCaseImpl(
  private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, Conversation>(),
  GetConversationUseCase {

  override fun createFlow(param: String): Flow<Result<Conversation>> {
    return flow {
      // If this throws, nothing is emitted here and no failure Result is built in this class.
      val data = dataSource.getConversation(conversationId = param)
      emit(Result.success(data))
    }
  }
}
