/*
 * Wraps one workplaces request for a clinic as a suspend function: it reads the clinic id and page
 * from the paging parameter and calls getClinicWorkplaces with no doctor filter, returning the
 * Retrofit response unchanged.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.common.model.PagingUseCaseParam

internal class ClinicsDataSourceImplGetPagedNestedClinicDoctorsClosure2(
    private val impl: ClinicsDataSourceImpl,
    private val param: PagingUseCaseParam<Int>,
) : suspend () -> Response<ApiResponseDto<PagedWorkplacesDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<PagedWorkplacesDto>> {
        // externalData holds the clinic id.
        val clinicId = param.externalData
        return impl.clinicsApi.getClinicWorkplaces(
            clinicId = clinicId,
            doctorId = null,
            page = param.page,
        )
    }
}
