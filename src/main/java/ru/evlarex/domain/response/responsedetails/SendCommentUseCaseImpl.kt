/*
 * Sends a ResponseComment through ResponseDataSource and emits the returned Comment as one
 * successful Result from a cold flow, so each collection sends again.
 */
package ru.evlarex.domain.response.responsedetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.response.ResponseDataSource
import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.evlarex.domain.response.model.ResponseComment

class SendCommentUseCaseImpl(
    private val responseDateSource: ResponseDataSource
) : FlowUseCaseImpl<ResponseComment, Comment>(), SendCommentUseCase {

    override fun createFlow(param: ResponseComment): Flow<Result<Comment>> = flow {
        // Only success is wrapped here; an exception from sendComment leaves the flow unwrapped.
        emit(Result.success(responseDateSource.sendComment(param)))
    }
}
