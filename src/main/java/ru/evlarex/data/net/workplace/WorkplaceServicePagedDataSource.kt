/*
 * Supplies pages of selectable workplace service items to the shared paging base class by asking
 * the use case for each page. The base class gets the search params, the initial-page state flow
 * and the total flow, and it calls fetchPage with a page number and size.
 */
package ru.evlarex.data.net.workplace

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.workplace.GetSelectWorkplaceServiceItemsUseCase
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

class WorkplaceServicePagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: GetSelectWorkplaceServiceItemsUseCase,
    params: WorkplaceServiceSearchParams
) : BasePagingDataSource<SelectWorkplaceServiceItem, WorkplaceServiceSearchParams>(
    params,
    initialPageStateFlow,
    totalFlow,
    true
) {
    /**
     * Packs the page, the page size and the stored params into one request and returns the first
     * value the use case's flow emits. first suspends until that value arrives and throws
     * NoSuchElementException if the flow completes empty.
     */
    override suspend fun fetchPage(
        page: Int,
        pageSize: Int
    ): Result<PagedData<SelectWorkplaceServiceItem>> {
        val pagedExtendedParams =
            PagedExtendedParams(page = page, additionalParams = params, pageSize = pageSize)
        return pagedUseCase(pagedExtendedParams).first()
    }
}
