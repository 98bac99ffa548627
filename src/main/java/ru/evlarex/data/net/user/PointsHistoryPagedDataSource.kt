/*
 * Supplies pages of points transactions to the shared paging base by passing each page request to
 * GetPointsHistoryUseCase. It has no filter of its own, so Unit is the extra parameter, and the
 * state and total flows it receives go straight to the base.
 */
package ru.evlarex.data.net.user

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.points.GetPointsHistoryUseCase
import ru.evlarex.domain.points.model.PointsTransaction

class PointsHistoryPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    private val pagedUseCase: GetPointsHistoryUseCase,
    params: Unit
) : BasePagingDataSource<PointsTransaction, Unit>(params, initialPageStateFlow, totalFlow, true) {

    override suspend fun fetchPage(
        currentPage: Int,
        pageSize: Int
    ): Result<PagedData<PointsTransaction>>? {
        // Only the first value the use case emits is used; if that flow ends without emitting,
        // first() throws NoSuchElementException.
        return pagedUseCase.invoke(
            PagedExtendedParams(
                page = currentPage,
                additionalParams = params,
                pageSize = pageSize
            )
        ).first()
    }
}
