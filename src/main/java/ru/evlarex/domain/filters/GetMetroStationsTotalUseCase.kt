/*
 * Declares the flow-based use case that maps filter params to a filter placement result.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.FilterPlacement

interface GetMetroStationsTotalUseCase : FlowUseCase<FilterParams, FilterPlacement>
