/*
 * Supplies survey tags page by page to the paging base class, which receives the initial-page
 * state and total-count flows; each page comes from the tags use case.
 */
package ru.evlarex.data.net.survey

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingNoParamsDataSource
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.survey.GetPagedSurveyTagsUseCase
import ru.evlarex.domain.survey.model.PagedSurveyTag

class SurveyTagsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: GetPagedSurveyTagsUseCase
) : BasePagingNoParamsDataSource<PagedSurveyTag>(initialPageStateFlow, totalFlow, true) {
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<PagedSurveyTag>> {
        val params = PagedParams(pageNumber = page, pageSize = pageSize)
        // Only the first value the use case's flow emits is taken, so each page request yields one
        // Result and later emissions are ignored.
        return pagedUseCase.invoke(params).first()
    }
}
