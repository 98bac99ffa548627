package ru.evlarex.domain.paging

/**
 * A page request together with the filter of the listing it pages through.
 */
data class PagedExtendedParams<T>(
    val page: Int,
    val additionalParams: T,
    val pageSize: Int,
)
