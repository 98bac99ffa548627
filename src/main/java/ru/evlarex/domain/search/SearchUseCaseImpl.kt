/*
 * Runs a search through the data source and emits it as one successful Result, after splicing the
 * optional lastMockSearchResult from the params into the matching section.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.SearchResponse
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.domain.search.model.SearchUseCaseParams

internal class SearchUseCaseImpl(
    val dataSource: SearchDataSource
) : FlowUseCaseImpl<SearchUseCaseParams, SearchResponse>(), SearchUseCase {

    /**
     * The flow emits exactly one Result.success, and an exception thrown by the data source is not
     * caught inside this flow.
     */
    override fun createFlow(params: SearchUseCaseParams): Flow<Result<SearchResponse>> {
        return flow {
            emit(
                Result.success(
                    getResponseWithMockResult(params)
                )
            )
        }

    }

    private suspend fun getResponseWithMockResult(params: SearchUseCaseParams): SearchResponse {
        val response = dataSource.search(
            query = params.query,
            sections = params.sectionType?.let { listOf(it) }
        )
        val result = response.sections.toMutableList()
        // A match puts the extra result in front of the first section whose section value equals
        // its own, so results [a, b] become [m, a, b]; with no match, a new untitled section
        // holding only it is appended at the end.
        params.lastMockSearchResult?.let { lastMockSearchResult ->
            val indexToUpdate = result.indexOfFirst { section ->
                section.section == lastMockSearchResult.section
            }
            if (indexToUpdate >= 0) {
                result[indexToUpdate] = result[indexToUpdate].let { section ->
                    section.copy(results = listOf(lastMockSearchResult) + section.results)
                }
            } else {
                result += SearchSection(
                    title = "",
                    source = null,
                    section = lastMockSearchResult.section,
                    results = listOf(lastMockSearchResult)
                )
            }
        }
        // citySuggest is passed through unchanged.
        return SearchResponse(result, response.citySuggest)
    }
}
