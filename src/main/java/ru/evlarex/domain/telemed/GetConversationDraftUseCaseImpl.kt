/*
 * Reads one conversation's draft from the data source, keyed by the string parameter, and hands it
 * to callers as a one-item flow.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationDraft

public class GetConversationDraftUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, ConversationDraft>(), GetConversationDraftUseCase {

    override fun createFlow(param: String): Flow<Result<ConversationDraft>> = flow {
        // Runs again on each collection, and an error thrown by the data source is not wrapped as
        // a failure Result here.
        emit(Result.success(dataSource.getDraftForConversation(param)))
    }
}
