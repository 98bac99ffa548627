/*
 * Declares the general search contract: search params go in, and one search response comes out
 * through a flow.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.SearchResponse
import ru.evlarex.domain.search.model.SearchUseCaseParams

interface SearchUseCase :
    FlowUseCase<
            SearchUseCaseParams,
            SearchResponse,
            >
