/*
 * Wraps a request for one page of affiliates as a suspend function that returns the raw Retrofit
 * response when invoked.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.PagedAffiliatedDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.clinics.model.GetAffiliatedParams

/**
 * Requests one page of a clinic's affiliates.
 */
internal class ClinicsDataSourceImplGetPagedAffiliatedDataClosure(
    private val dataSource: ClinicsDataSourceImpl,
    private val affiliatedParams: GetAffiliatedParams,
    private val page: Int,
) : suspend () -> Response<ApiResponseDto<PagedAffiliatedDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<PagedAffiliatedDto>> {
        // The clinic and service ids are read from affiliatedParams on each call, while the page
        // number is fixed when the object is built, so repeated calls fetch the same page.
        return dataSource.clinicsApi.getClinicAffiliates(affiliatedParams.clinicId, affiliatedParams.serviceId, page)
    }
}
