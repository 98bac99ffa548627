/*
 * Searches the data source for the trimmed query, limited to the service section type, and emits
 * the results of the first service section. An empty list is emitted when no such section is
 * returned.
 */
package ru.evlarex.domain.promotions.search

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType

internal class SearchPromotionServicesUseCaseImpl(
    private val dataSource: SearchDataSource
) : SearchPromotionServicesUseCase,
    FlowUseCaseImpl<String, List<SearchResult>>() {
    override fun createFlow(param: String): Flow<Result<List<SearchResult>>> =
        flow {
            // Leading and trailing spaces are dropped, so " spa " is searched as "spa".
            val searchText = param.trim()

            val sectionTypes = listOf(SearchSectionType.SERVICE)
            val searchResult = dataSource.search(searchText, sectionTypes, false)
            val promotionServiceSectionResults = searchResult.sections.firstOrNull { it.section == SearchSectionType.SERVICE }?.results.orEmpty()

            emit(Result.success(promotionServiceSectionResults))
        }
}
