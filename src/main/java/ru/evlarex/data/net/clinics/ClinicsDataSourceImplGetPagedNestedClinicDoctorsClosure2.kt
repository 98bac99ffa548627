package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.PagedWorkplacesDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.common.model.PagingUseCaseParam

internal class ClinicsDataSourceImplGetPagedNestedClinicDoctorsClosure2(
    private val impl: ClinicsDataSourceImpl,
    private val param: PagingUseCaseParam,
) : suspend () -> Response<ApiResponseDto<PagedWorkplacesDto>> {

    override suspend fun invoke(): Response<ApiResponseDto<PagedWorkplacesDto>> {
        // externalData must hold a Number with the clinic id; anything else throws here, and
        // fractional values are truncated by toInt.
        val clinicId = (param.externalData as Number).toInt()
        return impl.clinicsApi.getClinicWorkplaces(
            clinicId = clinicId,
            page = param.page,
        )
    }
}
