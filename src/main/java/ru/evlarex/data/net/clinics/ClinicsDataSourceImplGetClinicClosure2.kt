package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.ClinicDetailsDto
import ru.evlarex.data.net.common.model.ApiResponseDto

/**
 * Requests the details of a single clinic.
 */
internal class ClinicsDataSourceImplGetClinicClosure2(
    private val dataSource: ClinicsDataSourceImpl,
    private val clinicId: Int,
    private val serviceId: Int?,
) : suspend () -> Response<ApiResponseDto<ClinicDetailsDto>> {
    /**
     * The visit count is read and narrowed to Int on every call and sent as app_visit, so it
     * follows the count at request time.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ClinicDetailsDto>> {
        return dataSource.clinicsApi.getClinicDetails(this.clinicId, serviceId, dataSource.visitsInteractor.getVisits().toInt())
    }
}
