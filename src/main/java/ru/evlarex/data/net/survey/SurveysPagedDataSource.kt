/*
 * Loads surveys page by page for a fixed set of filter params, which the paging base class
 * receives; each fetch wraps the page number, those params and the page size, then calls the
 * surveys use case.
 */
package ru.evlarex.data.net.survey

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.survey.GetPagedSurveysUseCase
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.domain.survey.model.PagedSurveyParams

class SurveysPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: GetPagedSurveysUseCase,
    params: PagedSurveyParams
) : BasePagingDataSource<PagedSurvey, PagedSurveyParams>(params, initialPageStateFlow, totalFlow, true) {
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<PagedSurvey>> {
        // params is the base class's member, filled from the constructor, so every page of one
        // source uses the same filter; only the first emission of the use case's flow is used.
        val extendedParams = PagedExtendedParams(page, params, pageSize)
        return pagedUseCase.invoke(extendedParams).first()
    }
}
