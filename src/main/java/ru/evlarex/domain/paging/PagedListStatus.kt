package ru.evlarex.domain.paging

/**
 * Where a page-by-page loaded list stands: before the first page, loading / failed / empty on the
 * first page, or loading / loaded / failed on a further page.
 */
enum class PagedListStatus {
    INITIAL,
    INIT_LOADING,
    INIT_FAILED,
    EMPTY,
    LOADING,
    LOADED,
    FAILED,
}
