/*
 * Obtains the conversation response offer from the data source and emits it once as a successful
 * Result.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationResponseOffer

public class GetConversationResponseOfferUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, ConversationResponseOffer>(), GetConversationResponseOfferUseCase {

    override fun createFlow(param: Unit): Flow<Result<ConversationResponseOffer>> = flow {
        // Nothing here catches errors, so a failing call ends the flow with that exception instead
        // of emitting a failure Result.
        emit(Result.success(dataSource.getConversationResponseOffer()))
    }
}
