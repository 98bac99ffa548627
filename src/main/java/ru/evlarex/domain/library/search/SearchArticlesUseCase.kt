/*
 * Contract for a flow use case turning an optional query into search sections.
 */
package ru.evlarex.domain.library.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchSection

interface SearchArticlesUseCase : FlowUseCase<String?, List<SearchSection>>
