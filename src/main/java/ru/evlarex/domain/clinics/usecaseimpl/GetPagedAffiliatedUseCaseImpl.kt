/*
 * Builds a cold flow that loads one page of affiliated clinics. Each collection calls the clinics
 * data source once and emits the page as a success result.
 */
package ru.evlarex.domain.clinics.usecaseimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.clinics.ClinicsDataSource
import ru.evlarex.domain.clinics.GetPagedAffiliatedUseCase
import ru.evlarex.domain.clinics.model.GetAffiliatedParams
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams

public class GetPagedAffiliatedUseCaseImpl(
    private val clinicsDataSource: ClinicsDataSource,
) : FlowUseCaseImpl<PagedExtendedParams<GetAffiliatedParams>, PagedData<Clinic>>(),
    GetPagedAffiliatedUseCase {
    override fun createFlow(param: PagedExtendedParams<GetAffiliatedParams>): Flow<Result<PagedData<Clinic>>> =
        flow {
            // Unpacks the paged parameters into their additional parameters and page value, unlike
            // the promotions case, which passes the whole object. A thrown exception is not caught
            // here.
            emit(Result.success(clinicsDataSource.getPagedAffiliated(param.additionalParams, param.page)))
        }
}
