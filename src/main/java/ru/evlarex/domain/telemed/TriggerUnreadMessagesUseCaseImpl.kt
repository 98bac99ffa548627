/*
 * Calls TelemedDataSource.triggerUnreadMessages inside a cold flow and emits one
 * Result.success(Unit) once the call returns. Nothing runs until the flow is collected.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class TriggerUnreadMessagesUseCaseImpl(
    private val dataSource: TelemedDataSource
) : TriggerUnreadMessagesUseCase, FlowUseCaseImpl<Unit, Unit>() {

    override fun createFlow(param: Unit): Flow<Result<Unit>> = flow {
        dataSource.triggerUnreadMessages()
        emit(Result.success(Unit))
    }
}
