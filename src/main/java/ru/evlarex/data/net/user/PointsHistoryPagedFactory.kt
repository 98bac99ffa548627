/*
 * Builds points-history data sources for the paging machinery, each one bound to the single use
 * case held here.
 */
package ru.evlarex.data.net.user

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.points.GetPointsHistoryUseCase
import ru.evlarex.domain.points.model.PointsTransaction

class PointsHistoryPagedFactory(
    private val pagedUseCase: GetPointsHistoryUseCase
) : PagingDataSourceFactory<PointsTransaction, Unit>() {

    /**
     * Each call makes a new source wired to the flows passed in, so that source reports its
     * first-page state and total through them; params is the Unit value inherited from the base
     * factory.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<PointsTransaction, Unit> {
        return PointsHistoryPagedDataSource(
            initialPageStateFlow =pagingInitialPageState,
            totalFlow = totalFlow,
            pagedUseCase = pagedUseCase,
            params = params
        )
    }
}
