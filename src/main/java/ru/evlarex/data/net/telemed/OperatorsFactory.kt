/*
 * Creates OperatorsPagedDataSource instances for the operators listing. Each source receives the
 * paged operators use case, the static banners use case, the factory's OperatorsParams and the
 * caller's page-state and total flows.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.paging.PagingInitialPageState
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCase
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.TelemedListingModel

public class OperatorsFactory(
    private val pagedUseCase: GetPagedOperatorsUseCase,
    private val getStaticBannersUseCase: GetStaticBannersUseCase,
) : PagingDataSourceFactory<TelemedListingModel, OperatorsParams>() {
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>
    ): BasePagingDataSource<TelemedListingModel, OperatorsParams> {
        // Every call builds a fresh source, while both use cases are shared by all sources from
        // this factory.
        return OperatorsPagedDataSource(
            initialPageStateFlow = pagingInitialPageState,
            params = params,
            totalFlow = totalFlow,
            pagedUseCase = pagedUseCase,
            getStaticBannersUseCase = getStaticBannersUseCase
        )
    }
}
