/*
 * Builds Paging 3 flows from a PagingDataSourceFactory, and createDefaultPagerFlow passes fixed
 * sizes on to createPagerFlow. Each flow is cached in the given scope, so collectors share the
 * loaded pages until that scope is cancelled.
 */
package ru.evlarex.domain.utils

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ru.evlarex.domain.paging.PagingDataSourceFactory

public object PagerCreator {

    /**
     * Each created source is cast unchecked to PagingSource<Int, Any>, so a source with other key
     * types is not rejected here. The first load asks for pageSize items rather than a larger
     * initial batch.
     */
    @Suppress("UNCHECKED_CAST")
    public fun createPagerFlow(
        factory: PagingDataSourceFactory<*, *>,
        coroutineScope: CoroutineScope,
        pageSize: Int,
        prefetchDistance: Int,
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = { factory.create() as PagingSource<Int, Any> },
        ).flow
            .cachedIn(coroutineScope)
    }

    public fun createDefaultPagerFlow(
        pagingSourceFactory: PagingDataSourceFactory<*, *>,
        coroutineScope: CoroutineScope,
    ): Flow<PagingData<Any>> {
        // With these values, pages hold 10 items, and the next load starts once access comes
        // within 4 items of the loaded edge.
        return createPagerFlow(
            factory = pagingSourceFactory,
            coroutineScope = coroutineScope,
            pageSize = 10,
            prefetchDistance = 4,
        )
    }
}
