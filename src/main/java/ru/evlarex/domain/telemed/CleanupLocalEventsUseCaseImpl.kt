/*
 * Calls TelemedDataSource.loadActiveConversation, then emits one successful Unit result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class CleanupLocalEventsUseCaseImpl(
    val dataSource: TelemedDataSource,
) : CleanupLocalEventsUseCase, FlowUseCaseImpl<Unit, Unit>() {

    /**
     * The Unit parameter is ignored, and each collection of this cold flow repeats the data source
     * call.
     */
    override fun createFlow(param: Unit): Flow<Result<Unit>> {
        return flow {
            dataSource.loadActiveConversation()
            emit(Result.success(Unit))
        }
    }

}
