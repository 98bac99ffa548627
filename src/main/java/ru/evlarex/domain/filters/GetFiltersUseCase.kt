/*
 * Declares a flow use case turning SearchParams into the SelectionFilters for that search.
 */
package ru.evlarex.domain.filters

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.filters.model.SelectionFilters
import ru.evlarex.domain.search.model.SearchParams

interface GetFiltersUseCase : FlowUseCase<SearchParams, SelectionFilters>
