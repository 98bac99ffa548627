package ru.evlarex.domain.paging

/**
 * A page request of a listing that takes no filter; pages are numbered from 1.
 */
data class PagedParams(
    val pageNumber: Int,
    val pageSize: Int,
)
