/*
 * Adapts a page-numbered fetch into an AndroidX Paging source with integer keys that start at 1.
 * Subclasses supply fetchPage. load turns each result into page keys. Only for page 1 does it
 * publish loading, loaded or error state and the total count to the flows passed in. onPageLoaded
 * runs after each successful fetch, before the keys are built.
 */
package ru.evlarex.domain.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BasePagingDataSource<T : Any, P>(
    internal val params: P,
    private val initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    private val totalFlow: MutableSharedFlow<Int>,
    private val refreshResetsPage: Boolean,
) : PagingSource<Int, T>() {

    open suspend fun onPageLoaded(data: PagedData<T>) = Unit

    /**
     * A null return is handled like a failure with no exception.
     */
    abstract suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<T>>?

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // If there is no anchor, or no page near it, the refresh key is null.
        val key = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(key) ?: return null
        val next = page.nextKey
        val prev = page.prevKey
        // With no neighbour keys, the page's index in the loaded pages becomes a 1-based page
        // number. Otherwise the number is derived from a neighbour, so nextKey 4 gives 3 and
        // prevKey 2 gives 3.
        return if (prev == null && next == null) {
            val index = state.pages.indexOf(page)
            if (index >= 0) {
                index + 1
            } else {
                null
            }
        } else {
            if (next != null) {
                next - 1
            } else if (prev != null) {
                prev + 1
            } else {
                null
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A refresh restarts at page 1 when refreshResetsPage is set. Otherwise the given key is
        // used, or 1 when it is null.
        val page =
            if (params is LoadParams.Refresh && refreshResetsPage) 1 else params.key ?: 1

        if (page == 1) initialPageStateFlow.value = PagingInitialPageState.Loading

        val result = fetchPage(page, params.loadSize)

        if (result != null && result.isSuccess) {
            val data = result.getOrThrow()
            onPageLoaded(data)
            val nextPage = data.currentPage + 1
            val prevPage = data.currentPage - 1
            // Keys stay within 1..pages. With currentPage 3 and pages 3, nextKey is null and
            // prevKey is 2.
            val nextKey = if (nextPage in 1..data.pages) nextPage else null
            val prevKey = if (prevPage in 1..data.pages) prevPage else null
            if (page == 1) {
                // Loaded reports whether any items exist at all, based on total and not on this
                // page's size.
                initialPageStateFlow.value = PagingInitialPageState.Loaded(data.total > 0)
                totalFlow.emit(data.total)
            }
            return LoadResult.Page(
                data = data.data,
                nextKey = nextKey,
                prevKey = prevKey,
                itemsAfter = LoadResult.Page.COUNT_UNDEFINED,
                itemsBefore = LoadResult.Page.COUNT_UNDEFINED,
            )
        } else {
            val error = result?.exceptionOrNull()
            if (page == 1) initialPageStateFlow.value = PagingInitialPageState.Error(error)
            // When there is no exception to report, the error is an Exception with an empty
            // message.
            return LoadResult.Error(error ?: Exception(""))
        }
    }

    companion object
}
