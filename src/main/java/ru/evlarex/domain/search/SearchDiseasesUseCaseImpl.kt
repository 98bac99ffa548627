/*
 * Passes disease search params unchanged to the search data source and emits the returned list
 * once as a successful result.
 */
package ru.evlarex.domain.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.search.model.SearchDisease
import ru.evlarex.domain.search.model.SearchDiseasesParams

/**
 * Реализация юзкейса поиска заболеваний
 */
class SearchDiseasesUseCaseImpl(
    private val dataSource: SearchDataSource,
) : FlowUseCaseImpl<SearchDiseasesParams, List<SearchDisease>>(), SearchDiseasesUseCase {

    override fun createFlow(param: SearchDiseasesParams): Flow<Result<List<SearchDisease>>> {
        return flow {
            // Errors thrown here propagate out of the flow rather than becoming a failure Result.
            val diseases = dataSource.searchDiseases(param)
            emit(Result.success(diseases))
        }
    }
}
