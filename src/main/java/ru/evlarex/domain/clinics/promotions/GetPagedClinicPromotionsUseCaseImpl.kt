/*
 * Builds a cold flow that asks the promotions data source for one page each time it is collected,
 * and emits that page wrapped in a success result.
 */
package ru.evlarex.domain.clinics.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

public class GetPagedClinicPromotionsUseCaseImpl(
    private val dataSource: ClinicPromotionsDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<ServiceSearchParams>, PagedData<PromotionResult>>(),
    GetPagedClinicPromotionsUseCase {
    override fun createFlow(param: PagedExtendedParams<ServiceSearchParams>): Flow<Result<PagedData<PromotionResult>>> =
        flow {
            // Passes the whole paged parameter object through unchanged. No exception from the
            // call is caught here.
            emit(Result.success(dataSource.getPagedPromotions(param)))
        }
}
