/*
 * Contract for a flow use case that maps a query string to search results.
 */
package ru.evlarex.domain.promotions.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchResult

interface SearchPromotionServicesUseCase : FlowUseCase<String, List<SearchResult>>
