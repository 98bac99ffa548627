/*
 * Looks up the symptomator profile for the conversation named by the string parameter and emits it
 * once as a successful Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

public class GetConversationSymptomatorProfileUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<String, ConversationSymptomatorProfile?>(), GetConversationSymptomatorProfileUseCase {

    override fun createFlow(param: String): Flow<Result<ConversationSymptomatorProfile?>> = flow {
        // A null profile still counts as success, so callers must check the value itself, not just
        // whether the Result succeeded.
        emit(Result.success(dataSource.getConversationSymptomatorProfile(param)))
    }
}
