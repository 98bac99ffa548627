/*
 * Wraps a filtered request for one page of a clinic's workplaces in a suspend function object.
 * Each invocation reads the stored params and page and makes a fresh call through the data
 * source's clinicsApi.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams

internal class ClinicsDataSourceImplGetPagedClinicWorkplacesDataClosure(
    private val dataSource: ClinicsDataSourceImpl,
    private val params: GetClinicWorkplacesParams,
    private val page: Int,
) : suspend () -> Response<ApiResponseDto<PagedWorkplacesDto>> {

    /**
     * Only specialtyAge is converted, through ApiAgeType.toValue. The other params fields pass
     * through unchanged, and affiliatedClinicIds is sent as affiliatedClinics.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PagedWorkplacesDto>> =
        dataSource.clinicsApi.getClinicWorkplaces(
            clinicId = params.clinicId,
            specialtyId = params.specialtyId,
            specialtyAge = ApiAgeType.toValue(params.specialtyAge),
            serviceId = params.serviceId,
            doctorId = params.doctorId,
            doctorName = params.doctorName,
            page = page,
            affiliatedClinics = params.affiliatedClinicIds,
        )
}
