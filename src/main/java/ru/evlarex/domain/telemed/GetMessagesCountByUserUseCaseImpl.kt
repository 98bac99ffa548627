/*
 * Adapts the data source's message observation for a user and conversation into a flow of
 * successful Results.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MessageCountParams

class GetMessagesCountByUserUseCaseImpl(
    private val dataSource: TelemedDataSource
) : FlowUseCaseImpl<MessageCountParams, Int>(), GetMessagesCountByUserUseCase {
    override fun createFlow(param: MessageCountParams): Flow<Result<Int>> {
        // The source flow is obtained when createFlow runs, not when it is collected, and each
        // value it emits becomes one Result.
        val flow = dataSource.observeMessages(param.userId,param.conversationUUID)
        return flow.map {
            Result.success(it)
        }
    }
}
