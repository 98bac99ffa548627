package ru.evlarex.domain.paging

/**
 * One loaded page of a listing, or the failure that stopped it: what
 * [BasePagingDataSource.fetchPage] returns.
 */
typealias Pagination<T> = Result<PagedData<T>>
