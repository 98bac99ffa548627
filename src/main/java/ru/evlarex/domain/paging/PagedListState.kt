package ru.evlarex.domain.paging

/**
 * The state of a page-by-page loaded list: its [status], the number of items known after the last
 * loaded page ([totalItems]) and the [error] of a failed load.
 */
data class PagedListState(
    val status: PagedListStatus,
    val totalItems: Int? = null,
    val error: Throwable? = null,
) {
    companion object {
        val initialState = PagedListState(PagedListStatus.INITIAL)
        val initLoadingState = PagedListState(PagedListStatus.INIT_LOADING)
        val loadingState = PagedListState(PagedListStatus.LOADING)
        val emptyState = PagedListState(PagedListStatus.EMPTY, totalItems = 0)
    }
}
