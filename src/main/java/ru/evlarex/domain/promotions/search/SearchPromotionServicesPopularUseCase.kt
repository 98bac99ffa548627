/*
 * Contract for a flow use case that takes no input and yields search results.
 */
package ru.evlarex.domain.promotions.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchResult

interface SearchPromotionServicesPopularUseCase : FlowUseCase<Unit, List<SearchResult>>
