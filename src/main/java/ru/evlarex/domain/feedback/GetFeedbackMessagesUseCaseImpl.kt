/*
 * Fetches the messages of one feedback conversation from FeedbackDataSource and exposes them as a
 * single-value flow for the FlowUseCaseImpl base.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackMessagesPayload
import ru.evlarex.domain.feedback.model.FeedbackMessagesResponse

public class GetFeedbackMessagesUseCaseImpl(
    private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<FeedbackMessagesPayload, FeedbackMessagesResponse>(),
    GetFeedbackMessagesUseCase {
    override fun createFlow(param: FeedbackMessagesPayload): Flow<Result<FeedbackMessagesResponse>> = flow {
        // Runs only when the flow is collected; a thrown exception is not wrapped in a failure
        // Result here.
        val response = dataSource.getConversationMessages(param)
        emit(
            Result.success(response),
        )
    }
}
