/*
 * Builds the paging data source for clinic promotions. It hands that source the initial-page-state
 * and total flows given by the PagingDataSourceFactory base, together with the use case and the
 * factory's params.
 */
package ru.evlarex.data.net.clinics.promotions

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagingDataSourceFactory
import ru.evlarex.domain.services.model.ServiceSearchParams

internal class ClinicPromotionsFactory(
    val pagedUseCase: GetPagedClinicPromotionsUseCase,
) : PagingDataSourceFactory<PromotionResult, ServiceSearchParams>() {
    /**
     * The params value is read each time this is called, so every new source captures the search
     * params the factory holds at that moment.
     */
    override fun createDataSource(
        pagingInitialPageState: MutableStateFlow<PagingInitialPageState>,
        totalFlow: MutableSharedFlow<Int>,
    ) = ClinicPromotionsPagedDataSource(
        pagingInitialPageState,
        totalFlow,
        pagedUseCase,
        params,
    )
}
