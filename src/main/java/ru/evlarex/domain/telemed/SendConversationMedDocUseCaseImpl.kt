package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationMessagePayload
import ru.evlarex.domain.telemed.model.LocalStatus
import ru.evlarex.domain.telemed.model.UpdateEventLocalPayload

internal class SendConversationMedDocUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<ConversationMessagePayload, Unit>(),
    SendConversationMedDocUseCase {
    override fun createFlow(params: ConversationMessagePayload): Flow<Result<Unit>> =
        flow {
            // A null id means no local copy was saved, and every status update below is then
            // skipped.
            val id: Int? = dataSource.saveLocalEventAndGet(params, LocalStatus.SENDING)
            try {
                // The local copy is marked as sending before the message is sent
                id?.let {
                    dataSource.updateEventLocalStatus(
                        UpdateEventLocalPayload(id, params.medDocUuid),
                        LocalStatus.SENDING,
                    )
                }
                // Reached only after the SENDING update above; the local copy is marked ERROR
                // only when sending fails.
                val event = dataSource.sendMessage(params)
                // Runs only if sendMessage returned. The sent event replaces the local copy in
                // this conversation.
                dataSource.sendConversationEvent(id, params.uuid, event)
                emit(Result.success(Unit))
            } catch (e: Exception) {
                id?.let {
                    dataSource.updateEventLocalStatus(
                        UpdateEventLocalPayload(id, params.medDocUuid),
                        LocalStatus.ERROR,
                    )
                }
                emit(Result.failure(e))
            }
        }
}
