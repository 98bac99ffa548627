/*
 * Takes its tag from the constructor instead of fixing it, so this one class can label results
 * typed as Any? with any UseCaseType.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Flow wrapper, помечающий каждый результат типом use case, заданным при создании.
 */
internal class GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x4(
    private val source: Flow<Result<Any?>>,
    private val type: UseCaseType,
) : Flow<UseCaseResult<Result<Any?>>> {

    override suspend fun collect(
        collector: FlowCollector<UseCaseResult<Result<Any?>>>,
    ) {
        // The type given at construction is attached to every element this flow emits.
        source
            .map { result ->
                UseCaseResult(
                    result,
                    type,
                )
            }
            .collect(collector)
    }
}
