/*
 * Implements the survey-results use case by passing the payload unchanged to
 * TelemedDataSource.sendSurveyResultsToConversation, then emitting a single success. If that call
 * throws, the flow ends without emitting anything.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.SurveyConversationPayload

class SendSurveyResultsToConversationUseCaseImpl(
    val dataSource: TelemedDataSource
) : FlowUseCaseImpl<SurveyConversationPayload, Unit>(),
    SendSurveyResultsToConversationUseCase {

    override fun createFlow(param: SurveyConversationPayload): Flow<Result<Unit>> = flow {
        dataSource.sendSurveyResultsToConversation(param)
        emit(Result.success(Unit))
    }
}
