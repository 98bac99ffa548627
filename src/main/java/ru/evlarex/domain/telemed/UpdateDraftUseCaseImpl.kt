/*
 * Updates a chat draft through TelemedDataSource and emits the returned ChatDraft as a single
 * success. Before the update call, it records an AppEvent.Plus.UpdateDrafts event through
 * CreateAppEventsUseCase.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest

internal class UpdateDraftUseCaseImpl(
    private val dataSource: TelemedDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : UpdateDraftUseCase, FlowUseCaseImpl<UpdateChatDraftRequest, ChatDraft>() {

    override fun createFlow(param: UpdateChatDraftRequest): Flow<Result<ChatDraft>> = flow {
        // The event is created before updateDraft runs, so it is recorded even if the update then
        // throws.
        createAppEventsUseCase.createEvent(AppEvent.Plus.UpdateDrafts)
        val response = dataSource.updateDraft(param)
        emit(Result.success(response))
    }
}
