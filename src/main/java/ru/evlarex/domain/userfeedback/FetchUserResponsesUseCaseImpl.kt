/*
 * Implements FetchUserResponsesUseCase by reading one page of user feedback from
 * UserFeedbackDataSource inside a cold flow.
 */
package ru.evlarex.domain.userfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.response.clinicordoctor.model.Response

class FetchUserResponsesUseCaseImpl(
    private val userFeedbackDataSource: UserFeedbackDataSource
) : FlowUseCaseImpl<Int, PagedData<Response>>(),
    FetchUserResponsesUseCase {
    override fun createFlow(page: Int): Flow<Result<PagedData<Response>>> {
        return flow {
            // Runs only when the flow is collected, and an exception thrown here propagates
            // instead of becoming Result.failure.
            val data = userFeedbackDataSource.getUserFeedbacks(page)
            emit(Result.success(data))
        }
    }
}
