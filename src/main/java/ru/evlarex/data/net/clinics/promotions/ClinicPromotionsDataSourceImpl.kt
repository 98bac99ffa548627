/*
 * Fetches one page of a clinic's promotions from ClinicsApi and turns the response into domain
 * PagedData. The clinic id, page number and service-name filter come from the extended paging
 * params, the call runs through executeWithResponse, and the fields of its result feed
 * PagedData.create.
 */
package ru.evlarex.data.net.clinics.promotions

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.clinics.ClinicsApi
import ru.evlarex.data.net.promotions.model.toPromotionResult
import ru.evlarex.domain.clinics.promotions.ClinicPromotionsDataSource
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.model.ServiceSearchParams

internal class ClinicPromotionsDataSourceImpl(
    val api: ClinicsApi,
) : ClinicPromotionsDataSource, RetrofitDataSource {
    override suspend fun getPagedPromotions(params: PagedExtendedParams<ServiceSearchParams>): PagedData<PromotionResult> {
        val serviceName = params.additionalParams.serviceName
        val data = executeWithResponse {
            // A null, empty or whitespace-only service name is sent as null instead of as text.
            api.getClinicPromotions(
                params.additionalParams.clinicId,
                params.page,
                serviceName?.takeIf { it.isNotBlank() },
            )
        }.result
        // When the result is null, the page holds an empty list and null page, total and pages
        // values.
        return PagedData.create(
            data = data?.promotions?.map { it.toPromotionResult() } ?: emptyList(),
            currentPage = data?.page,
            total = data?.total,
            pages = data?.pages,
            additionalInfo = null,
        )
    }
}
