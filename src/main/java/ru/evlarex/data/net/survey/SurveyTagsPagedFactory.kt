/*
 * Factory for the paging machinery: for each pair of initial-page state and total-count flows, it
 * builds a new survey tags data source that shares one use case.
 */
package ru.evlarex.data.net.survey

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.survey.GetPagedSurveyTagsUseCase
import ru.evlarex.domain.survey.model.PagedSurveyTag

class SurveyTagsPagedFactory(
    private val pagedUseCase: GetPagedSurveyTagsUseCase
) : PagingDataSourceFactory<PagedSurveyTag, Unit>() {
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<PagedSurveyTag, Unit> {
        // Returned as the base type with Unit params, matching a source that pages with no filter
        // parameters.
        return SurveyTagsPagedDataSource(pagingInitialPageState, totalFlow, pagedUseCase)
    }
}
