/*
 * Tells the appointments data source to record a "no" answer for a feedback call, then emits one
 * success result after that call returns.
 */
package ru.evlarex.domain.appointments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appointments.model.FeedbackCallAnswerPayload

class SetFeedbackCallAnswerNoUseCaseImpl(private val dataSource: AppointmentsDataSource) :
    FlowUseCaseImpl<FeedbackCallAnswerPayload, Unit>(), SetFeedbackCallAnswerNoUseCase {

    override fun createFlow(param: FeedbackCallAnswerPayload): Flow<Result<Unit>> = flow {
        // A null text is passed on as an empty string.
        dataSource.setFeedbackCallAnswerNo(param.callOpenId, param.text.orEmpty())
        emit(Result.success(Unit))
    }

}
