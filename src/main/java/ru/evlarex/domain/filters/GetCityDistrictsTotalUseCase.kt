/*
 * Declares a flow use case that takes any FilterParams and yields a FilterPlacement.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.FilterParams
import ru.evlarex.domain.search.model.FilterPlacement

interface GetCityDistrictsTotalUseCase : FlowUseCase<FilterParams, FilterPlacement>
