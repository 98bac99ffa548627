/*
 * Wraps each conversation result from source with the CONVERSATIONS tag and emits it in the same
 * order it arrived.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.telemed.model.ConversationsData

/**
 * Flow wrapper для Conversations use case.
 */
internal class GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x2(
    private val source: Flow<Result<ConversationsData>>,
) : Flow<UseCaseResult<Result<ConversationsData>>> {

    /**
     * Nothing is cached, so each call collects source anew and any upstream work runs again for
     * every collector.
     */
    override suspend fun collect(
        collector: FlowCollector<UseCaseResult<Result<ConversationsData>>>,
    ) {
        // Exceptions thrown by source itself are not caught here and end the collection.
        source
            .map { result ->
                UseCaseResult(
                    result,
                    UseCaseType.CONVERSATIONS,
                )
            }
            .collect(collector)
    }
}
