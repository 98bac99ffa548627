/*
 * Marks a feedback message as viewed through two data-source calls on one payload, then emits one
 * success. Exceptions from either call are not caught here.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.MessageViewedPayload

class MarkFeedbackMessageViewedUseCaseImpl(
    private val dataSource: FeedbackDataSource
) : FlowUseCaseImpl<MessageViewedPayload, Unit>(),
    MarkFeedbackMessageViewedUseCase {

    override fun createFlow(param: MessageViewedPayload): Flow<Result<Unit>> {
        return flow {
            dataSource.setMessageViewed(payload = param)
            // Runs only after setMessageViewed returns, so if that call throws, this one is
            // skipped.
            dataSource.markMessageViewed(payload = param)
            emit(Result.success(Unit))
        }
    }
}
