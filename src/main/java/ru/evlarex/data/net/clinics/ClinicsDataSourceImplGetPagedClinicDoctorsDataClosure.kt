/*
 * Wraps a request for one page of a clinic's workplaces in a suspend function object, so it can be
 * stored and run later through the data source's clinicsApi.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.model.ApiResponseDto

internal class ClinicsDataSourceImplGetPagedClinicDoctorsDataClosure(
    private val dataSource: ClinicsDataSourceImpl,
    private val clinicId: Int,
    private val page: Int,
) : suspend () -> Response<ApiResponseDto<PagedWorkplacesDto>> {

    /**
     * Sets doctorId to null explicitly. Every other filter falls back to getClinicWorkplaces'
     * parameter defaults.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PagedWorkplacesDto>> =
        dataSource.clinicsApi.getClinicWorkplaces(
            clinicId = clinicId,
            doctorId = null,
            page = page
        )
}
