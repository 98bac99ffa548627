/*
 * Builds the paging data source for selectable workplace service items. Each call makes a new
 * source and hands it the shared initial-page state flow, the total-count flow, the use case and
 * the current search params.
 */
package ru.evlarex.data.net.workplace

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.workplace.GetSelectWorkplaceServiceItemsUseCase
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.domain.workplace.model.WorkplaceServiceSearchParams

class WorkplaceServiceFactory(private val pagedUseCase: GetSelectWorkplaceServiceItemsUseCase) :
    PagingDataSourceFactory<SelectWorkplaceServiceItem, WorkplaceServiceSearchParams>() {
    /**
     * The params passed here are the ones the inherited factory holds at the moment of the call,
     * so later sources see any newer params.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<SelectWorkplaceServiceItem, WorkplaceServiceSearchParams> =
        WorkplaceServicePagedDataSource(
            pagingInitialPageState,
            totalFlow,
            pagedUseCase,
            params
        )
}
