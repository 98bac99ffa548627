/*
 * Builds a survey paging data source each time the paging machinery supplies fresh initial-page
 * and total-count flows, reusing one use case for every source it creates.
 */
package ru.evlarex.data.net.survey

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.survey.GetPagedSurveysUseCase
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams

class SurveysPagedFactory(
    private val pagedUseCase: GetPagedSurveysUseCase
) : PagingDataSourceFactory<PagedSurvey, PagedSurveyParams>() {
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<PagedSurvey, PagedSurveyParams> =
        SurveysPagedDataSource(
            pagingInitialPageState,
            totalFlow,
            pagedUseCase,
            params
        )
}
