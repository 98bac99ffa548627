/*
 * Fetches a single feedback request from FeedbackDataSource by the given String and emits it once.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackRequest

public class GetFeedbackRequestUseCaseImpl(
    private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<String, FeedbackRequest>(),
    GetFeedbackRequestUseCase {
    /**
     * The string goes unchanged to getRequest; each collection repeats the lookup.
     */
    override fun createFlow(param: String) = flow {
        emit(
            Result.success(
                dataSource.getRequest(param),
            ),
        )
    }
}
