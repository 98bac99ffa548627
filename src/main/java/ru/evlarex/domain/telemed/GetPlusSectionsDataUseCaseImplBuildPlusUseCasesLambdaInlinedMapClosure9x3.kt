/*
 * Tags each TariffsAnalytics result from source with TARIFFS_ANALYTICS and otherwise passes it on
 * unchanged.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.payments.model.TariffsAnalytics

/**
 * Flow wrapper для TariffsAnalytics use case.
 */
internal class GetPlusSectionsDataUseCaseImplBuildPlusUseCasesLambdaInlinedMapClosure9x3(
    private val source: Flow<Result<TariffsAnalytics>>,
) : Flow<UseCaseResult<Result<TariffsAnalytics>>> {

    /**
     * Emits exactly one UseCaseResult per incoming Result, in the same order, so an empty source
     * yields an empty flow.
     */
    override suspend fun collect(
        collector: FlowCollector<UseCaseResult<Result<TariffsAnalytics>>>,
    ) {
        source
            .map { result ->
                UseCaseResult(
                    result,
                    UseCaseType.TARIFFS_ANALYTICS,
                )
            }
            .collect(collector)
    }
}
