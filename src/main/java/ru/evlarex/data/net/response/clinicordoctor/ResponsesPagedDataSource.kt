/*
 * Loads one page of clinic or doctor responses for the paging base. It wraps the fixed request
 * params with the page number and load size, then hands them to GetPagedResponsesUseCase.
 */
package ru.evlarex.data.net.response.clinicordoctor

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.single
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ResponsesPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: GetPagedResponsesParams,
    private val pagedUseCase: GetPagedResponsesUseCase,
) : BasePagingDataSource<Response, GetPagedResponsesParams>(
    params = params,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = true
) {

    override suspend fun fetchPage(page: Int, loadSize: Int): Result<PagedData<Response>> {
        // The loadSize becomes pageSize, so the page length follows what the base requests. For
        // example, page 2 with loadSize 20 asks for the second batch of 20.
        val requestParams = PagedExtendedParams(
            page = page,
            additionalParams = params,
            pageSize = loadSize
        )
        // single() takes exactly one emission from the use case flow. It throws if the flow
        // completes empty or emits more than once, so the use case must emit one Result per call.
        return pagedUseCase(requestParams).single()
    }
}
