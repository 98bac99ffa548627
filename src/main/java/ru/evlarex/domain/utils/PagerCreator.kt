package ru.evlarex.domain.utils

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow

import ru.evlarex.domain.paging.PagingDataSourceFactory

public object PagerCreator {

    /**
     * The flow is cached in the given scope, so collectors share one paging stream until that
     * scope closes.
     */
    public fun createPagerFlow(
        factory: PagingDataSourceFactory,
        coroutineScope: CloseableCoroutineScope,
        pageSize: Int,
        prefetchDistance: Int,
    ): Flow<PagingData<Any>> {
        // The initial load equals the page size, so the first request fetches exactly one page.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = factory::create,
        ).flow
            .cachedIn(coroutineScope)
    }

    /**
     * Uses pages of 10 items and starts loading the next page when 4 items remain.
     */
    public fun createDefaultPagerFlow(
        pagingSourceFactory: PagingDataSourceFactory,
        coroutineScope: CloseableCoroutineScope,
    ): Flow<PagingData<Any>> {
        return createPagerFlow(
            factory = pagingSourceFactory,
            coroutineScope = coroutineScope,
            pageSize = 10,
            prefetchDistance = 4,
        )
    }
}
