/*
 * Specialises the base paging source for sources that need no parameters. It fixes params to Unit
 * and passes the state flows and refresh setting through unchanged.
 */
package ru.evlarex.domain.paging

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BasePagingNoParamsDataSource<T : Any>(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    refreshResetsPage: Boolean,
) : BasePagingDataSource<T, Unit>(
    params = Unit,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = refreshResetsPage,
)
