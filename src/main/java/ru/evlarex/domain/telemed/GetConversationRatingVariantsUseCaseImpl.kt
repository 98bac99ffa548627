/*
 * Fetches the rating variants from the data source and emits the whole list once as a successful
 * Result.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.ConversationRatingVariant

public class GetConversationRatingVariantsUseCaseImpl(
    private val dataSource: TelemedDataSource,
) : FlowUseCaseImpl<Unit, List<ConversationRatingVariant>>(), GetConversationRatingVariantsUseCase {

    /**
     * The Unit parameter is ignored, so every collection makes the same call to the data source.
     */
    override fun createFlow(param: Unit): Flow<Result<List<ConversationRatingVariant>>> = flow {
        emit(Result.success(dataSource.getConversationRatingVariants()))
    }
}
