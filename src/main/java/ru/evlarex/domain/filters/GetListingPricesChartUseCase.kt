/*
 * Declares the flow use case that turns a chart parameter into a prices chart.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.PricesChart

interface GetListingPricesChartUseCase : FlowUseCase<GetListingPricesChartParam, PricesChart>
