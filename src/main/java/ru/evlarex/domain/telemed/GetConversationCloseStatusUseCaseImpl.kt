/*
 * Asks TelemedDataSource for a close status using the String parameter as given.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationCloseStatus

class GetConversationCloseStatusUseCaseImpl(
  val dataSource: TelemedDataSource
) : FlowUseCaseImpl<String, ConversationCloseStatus>(), GetConversationCloseStatusUseCase {

  /**
   * Each collection makes one data source call and emits it as a single success result; a thrown
   * exception is not wrapped here.
   */
  override fun createFlow(param: String) = flow {
    emit(
      Result.success(
        dataSource.getConversationCloseStatus(param)
      )
    )
  }
}
