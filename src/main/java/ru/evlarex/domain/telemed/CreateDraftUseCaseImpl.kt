/*
 * Creates a chat draft: each collection of the flow first posts the UpdateDrafts app event, then
 * emits the data source's draft as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest

internal class CreateDraftUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : CreateDraftUseCase, FlowUseCaseImpl<CreateChatDraftRequest, ChatDraft>() {
    override fun createFlow(param: CreateChatDraftRequest): Flow<Result<ChatDraft>> = flow {
        // Runs before createDraft, so the event is posted even if creating the draft then throws.
        createAppEventsUseCase.createEvent(AppEvent.Plus.UpdateDrafts)
        val result = dataSource.createDraft(param)
        emit(Result.success(result))
    }
}
