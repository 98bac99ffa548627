/*
 * Edits a message by passing the payload to the data source's editEventMessage, then emits a Unit
 * success once that call returns without throwing.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MessageEditPayload

internal class EditMessageUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : EditMessageUseCase, FlowUseCaseImpl<MessageEditPayload, Unit>() {
    override fun createFlow(param: MessageEditPayload): Flow<Result<Unit>> = flow {
        dataSource.editEventMessage(param)
        emit(Result.success(Unit))
    }
}
