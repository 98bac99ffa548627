package ru.evlarex.domain.common.model

/**
 * A page request of a nested listing; [externalData] is the filter of that listing.
 */
data class PagingUseCaseParam<T>(
    val page: Int,
    val externalData: T,
)
