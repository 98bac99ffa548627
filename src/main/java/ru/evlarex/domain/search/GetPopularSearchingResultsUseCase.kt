/*
 * Declares a flow use case with no input that yields a SearchResult list.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchResult

interface GetPopularSearchingResultsUseCase : FlowUseCase<Unit, List<SearchResult>>
