/*
 * Loads clinic promotion pages for BasePagingDataSource. The base class calls fetchPage with a
 * page number and size, and this class wraps them with its search params in PagedExtendedParams
 * before invoking the use case, which returns a flow.
 */
package ru.evlarex.data.net.clinics.promotions

import ru.evlarex.domain.paging.PagingInitialPageState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.BasePagingDataSource
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

internal class ClinicPromotionsPagedDataSource(
    initialPageStateFlow: MutableStateFlow<PagingInitialPageState>,
    totalFlow: MutableSharedFlow<Int>,
    val pagedUseCase: GetPagedClinicPromotionsUseCase,
    params: ServiceSearchParams,
) : BasePagingDataSource<PromotionResult, ServiceSearchParams>(
    params = params,
    initialPageStateFlow = initialPageStateFlow,
    totalFlow = totalFlow,
    refreshResetsPage = true,
) {
    override suspend fun fetchPage(page: Int, pageSize: Int): Result<PagedData<PromotionResult>> {
        // Only the first emission of the flow is taken, so the call suspends until one Result
        // arrives and then stops collecting. If the flow completes without emitting, first throws
        // NoSuchElementException.
        return pagedUseCase(
            PagedExtendedParams(page, params, pageSize),
        ).first()
    }
}
