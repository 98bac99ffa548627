/*
 * Saves a conversation draft through the data source inside a cold flow and emits one Unit success
 * once the save returns.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationDraft

public class SaveConversationDraftUseCaseImpl(private val dataSource: TelemedDataSource) :
    FlowUseCaseImpl<ConversationDraft, Unit>(), SaveConversationDraftUseCase {
    override fun createFlow(params: ConversationDraft): Flow<Result<Unit>> =
        flow {
            // If this call throws, the success below is not emitted.
            dataSource.saveConversationDraft(params)
            return@flow emit(Result.success(Unit))
        }
}
