/*
 * Edits an existing feedback entry by passing the payload's response id, rating, text and service
 * id to the data source. The work sits inside a cold flow, so the data source is called only when
 * the flow is collected, and again on each new collection.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.userfeedback.EditUserFeedbackUseCase
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.model.EditFeedbackPayload
import ru.evlarex.domain.userfeedback.model.EditFeedbackResponse

internal class EditUserFeedbackUseCaseImpl(private val dataSource: UserFeedbackDataSource) : FlowUseCaseImpl<EditFeedbackPayload, EditFeedbackResponse>(), EditUserFeedbackUseCase{

    override fun createFlow(param: EditFeedbackPayload): Flow<Result<EditFeedbackResponse>> =
        flow {
            // Only a success result is emitted here; if changeResponse throws, the exception
            // leaves the flow instead of becoming a Result.failure in this method.
            emit(Result.success(dataSource.changeResponse(param.responseId, param.rating, param.text, param.serviceId)))
        }
}
