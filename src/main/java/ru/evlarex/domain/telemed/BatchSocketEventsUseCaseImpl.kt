/*
 * Forwards a batch events payload to TelemedDataSource and reports completion as one successful
 * Unit result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationBatchEventsPayload

public class BatchSocketEventsUseCaseImpl(
    val dataSource: TelemedDataSource,
) : BatchSocketEventsUseCase, FlowUseCaseImpl<ConversationBatchEventsPayload, Unit>() {

    override fun createFlow(param: ConversationBatchEventsPayload): Flow<Result<Unit>> {
        return flow {
            // Success is emitted only after this call returns, so a thrown exception leaves the
            // flow without one.
            dataSource.changeBatchEvents(param)
            emit(Result.success(Unit))
        }
    }

}
