package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MessageCountParams

class GetUnreadMessagesCountUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<MessageCountParams, Int>(), GetUnreadMessagesCountUseCase {

    override fun createFlow(param: MessageCountParams): Flow<Result<Int>> =
        dataSource.getUnreadMessagesCount(param.userId, param.conversationUUID)
            .map { Result.success(it) }
}
