package ru.evlarex.domain.paging

/**
 * The state of a listing's first page, under the name some paged sources use.
 */
typealias PagingState = PagingInitialPageState
