/*
 * Fetches the open work time for the conversation named by the string parameter and emits it once,
 * wrapped as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationOpenWorkTime

public class GetConversationOpenWorkTimeUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, ConversationOpenWorkTime>(), GetConversationOpenWorkTimeUseCase {

    override fun createFlow(param: String): Flow<Result<ConversationOpenWorkTime>> = flow {
        emit(Result.success(dataSource.getConversationOpenWorkTime(param)))
    }
}
