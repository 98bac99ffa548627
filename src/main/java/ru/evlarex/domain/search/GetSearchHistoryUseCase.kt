/*
 * Declares a flow use case that turns recently-searched params into a list of past search
 * requests.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.RecentlySearchedParams
import ru.evlarex.domain.search.model.SearchRequestInfo

interface GetSearchHistoryUseCase : FlowUseCase<RecentlySearchedParams, List<SearchRequestInfo>>
