/*
 * Declares a flow use case deriving an optional GeoFilter from a SearchResult.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.GeoFilter
import ru.evlarex.domain.search.model.SearchResult

interface GetGeoFilterUseCase : FlowUseCase<SearchResult, GeoFilter?>
