/*
 * Adapts a flow of subscription results into a flow of use-case results tagged USER_SUBSCRIPTION,
 * so a consumer that merges several use cases can tell where each element came from.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.payments.model.UserSubscription

/**
 * Flow wrapper для UserSubscription use case.
 */
internal class GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x1(
    private val source: Flow<Result<UserSubscription>>,
) : Flow<UseCaseResult<Result<UserSubscription>>> {

    override suspend fun collect(
        collector: FlowCollector<UseCaseResult<Result<UserSubscription>>>,
    ) {
        // A failed Result is wrapped the same way as a successful one and passed on as a value,
        // not thrown.
        source
            .map { result ->
                UseCaseResult(
                    result,
                    UseCaseType.USER_SUBSCRIPTION,
                )
            }
            .collect(collector)
    }
}
