/*
 * Implements the prices chart use case by asking the filters data source for the chart and
 * wrapping it as a successful result.
 */
package ru.evlarex.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.filters.model.PricesChart

class GetListingPricesChartUseCaseImpl(
    private val dataSource: FiltersDataSource
) : FlowUseCaseImpl<GetListingPricesChartParam, PricesChart>(), GetListingPricesChartUseCase {

    /**
     * The data source is called only when the flow is collected, once per collection, so the flow
     * emits at most one value.
     */
    override fun createFlow(param: GetListingPricesChartParam): Flow<Result<PricesChart>> = flow {
        val pricesChart = dataSource.getPricesChart(param)
        emit(Result.success(pricesChart))
    }
}
