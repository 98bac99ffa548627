/*
 * Wraps the data source lookup in a cold flow: nothing is fetched until collection, then the
 * nullable Response is emitted once as success.
 */
package ru.evlarex.domain.userfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.response.clinicordoctor.model.Response

class SearchUserResponseUseCaseImpl(
    private val dataSource: UserFeedbackDataSource,
) : FlowUseCaseImpl<SearchUserResponseUseCaseParam, Response?>(), SearchUserResponseUseCase {

    override fun createFlow(param: SearchUserResponseUseCaseParam): Flow<Result<Response?>> =
        flow {
            // Either id may be null; both pass through unchanged.
            val response = dataSource.searchUserResponses(param.clinicId, param.doctorId)
            emit(Result.success(response))
        }
}
