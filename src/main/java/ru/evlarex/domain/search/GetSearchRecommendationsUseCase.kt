/*
 * Declares a flow use case that takes no input and yields search result sections.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchResultSection

interface GetSearchRecommendationsUseCase :
  FlowUseCase<Unit, List<SearchResultSection>>
