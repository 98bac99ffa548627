/*
 * Ends the conversation identified by the string parameter through the data source, then creates
 * conversation-data, statistics and conversation-closed app events, and emits one success result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase

class EndConversationUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : FlowUseCaseImpl<String, Unit>(), EndConversationUseCase {

    override fun createFlow(param: String) = flow {
        dataSource.endConversation(param)

        // Runs only if endConversation returns normally, so a throwing data source emits no
        // events.
        createAppEventsUseCase.createEvents(
            AppEvent.ConversationsDataUpdate,
            AppEvent.StatisticsUpdate,
            AppEvent.Plus.ConversationClosed
        )

        emit(Result.success(Unit))
    }
}
