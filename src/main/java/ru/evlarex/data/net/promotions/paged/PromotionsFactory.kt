/*
 * Builds the paging data sources for promotions and gives each one the same use case and one
 * shared selection flow. The flow keeps only the latest share link (replay 1, drop oldest). As a
 * result, emitting never suspends and a late collector still receives the most recent link.
 */
package ru.evlarex.data.net.promotions.paged

import ru.evlarex.domain.paging.PagingInitialPageState

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.CollectionSharedLink
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsParams
import ru.evlarex.domain.promotions.paging.GetPagedPromotionsUseCase

class PromotionsFactory(
    pagedUseCase: GetPagedPromotionsUseCase
) : PagingDataSourceFactory<PromotionResult, GetPagedPromotionsParams>() {
    /**
     * Kept so every created data source uses the same use case instance.
     */
    private val useCase = pagedUseCase
    val selectionFlow = MutableSharedFlow<CollectionSharedLink>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * params is the value held by the base factory when this is called, so each new source
     * captures the current filters.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<PromotionResult, GetPagedPromotionsParams> = PromotionsPagedDataSource(
        initialPageStateFlow = pagingInitialPageState,
        totalFlow = totalFlow,
        params = params,
        pagedUseCase = useCase,
        selectionSharedFlow = selectionFlow
    )
}
