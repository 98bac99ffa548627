/*
 * Declares a use case taking SearchRequestInfo and returning Unit.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.UseCase
import ru.evlarex.domain.search.model.SearchRequestInfo

interface AddSearchedItemUseCase : UseCase<SearchRequestInfo, Unit>
