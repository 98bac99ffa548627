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
                // The local copy is marked as failed before the message is sent
                id?.let {
                    dataSource.updateEventLocalStatus(
                        UpdateEventLocalPayload(id, params.medDocUuid),
                        LocalStatus.ERROR,
                    )
                }
                // Reached only after the ERROR update above, so the local copy stays ERROR even
                // when sending succeeds.
                val event = dataSource.sendMessage(params)
                // Runs only if sendMessage returned. The sent event is dispatched for this
                // conversation uuid.
                dataSource.sendConversationEvent(null, params.uuid, event)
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
