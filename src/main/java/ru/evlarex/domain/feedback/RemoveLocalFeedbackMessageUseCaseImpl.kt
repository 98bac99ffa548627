/*
 * Deletes a locally stored feedback message by its local id and emits one success. A failing
 * delete throws to the collector.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl

class RemoveLocalFeedbackMessageUseCaseImpl(
    private val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<Int, Unit>(), RemoveLocalFeedbackMessageUseCase {

    override fun createFlow(param: Int): Flow<Result<Unit>> = flow {
        dataSource.deleteLocalMessage(localId = param)

        emit(Result.success(Unit))
    }
}
