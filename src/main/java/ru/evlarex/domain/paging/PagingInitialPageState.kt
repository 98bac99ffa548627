package ru.evlarex.domain.paging

/**
 * The state of the first page of a listing, which decides between loader, content, empty and error.
 */
sealed interface PagingInitialPageState {

    data object Loading : PagingInitialPageState

    /**
     * [hasItems] is false when the listing is empty.
     */
    data class Loaded(val hasItems: Boolean) : PagingInitialPageState

    data class Error(val throwable: Throwable?) : PagingInitialPageState
}
