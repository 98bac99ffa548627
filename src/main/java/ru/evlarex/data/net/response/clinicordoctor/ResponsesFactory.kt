/*
 * Builds a ResponsesPagedDataSource each time the paging base asks for one, reusing a single
 * GetPagedResponsesUseCase.
 */
package ru.evlarex.data.net.response.clinicordoctor

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.response.clinicordoctor.GetPagedResponsesUseCase
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ResponsesFactory(private val pagedUseCase: GetPagedResponsesUseCase) : PagingDataSourceFactory<Response, GetPagedResponsesParams>() {
    /**
     * The flows come from the caller, so every created source reports into the same initial-page
     * state and total stream. The params are read when this runs, so each source keeps the params
     * current at its creation.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<Response, GetPagedResponsesParams> = ResponsesPagedDataSource(
        params = params,
        initialPageStateFlow = pagingInitialPageState,
        pagedUseCase = pagedUseCase,
        totalFlow = totalFlow
    )
}
