/*
 * Adapts the promotions use case to the base paging data source and pushes each loaded page's
 * share link into the factory's selection flow. The base class drives the flow of calls, with
 * fetchPage producing a page and onPageLoaded receiving it afterwards.
 */
package ru.evlarex.data.net.promotions.paged

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCase

public class PromotionsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    params: GetPagedPromotionsParams,
    private val pagedUseCase: GetPagedPromotionsUseCase,
    private val selectionSharedFlow: MutableSharedFlow<CollectionSharedLink>
) : BasePagingDataSource<PromotionResult, GetPagedPromotionsParams>(
    params = params,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = true
) {
    /**
     * Only the first value emitted by the use case flow is taken, and the request is built from
     * the page, the page size and the current filter params.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<PromotionResult>> =
        pagedUseCase(
            PagedExtendedParams(
                page = page,
                additionalParams = params,
                pageSize = pageSize
            )
        ).first()

    override suspend fun onPageLoaded(data: PagedData<PromotionResult>) {
        // Only a CollectionSharedLink is forwarded, and any other additionalInfo type or null is
        // ignored.
        data.additionalInfo?.let {
            (it as? CollectionSharedLink)?.let { value -> selectionSharedFlow.emit(value) }
        }
    }
}
