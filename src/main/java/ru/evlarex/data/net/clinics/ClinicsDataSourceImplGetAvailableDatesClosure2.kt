/*
 * Wraps the available-dates request as a suspend function, so the caller can run it later and
 * receive the raw Retrofit response.
 */
package ru.evlarex.data.net.clinics

import retrofit2.Response
import ru.evlarex.data.net.clinics.model.ClinicsAvailableDatesDto
import ru.evlarex.data.net.common.model.ApiResponseDto

/**
 * Requests the dates on which clinics have free slots.
 */
internal class ClinicsDataSourceImplGetAvailableDatesClosure2(
    private val dataSource: ClinicsDataSourceImpl,
    private val firstFilter: Int?,
    private val secondFilter: Int?,
    private val thirdFilter: Int?,
) : suspend () -> Response<ApiResponseDto<ClinicsAvailableDatesDto>> {
    override suspend fun invoke(): Response<ApiResponseDto<ClinicsAvailableDatesDto>> {
        // The three filters are passed through in constructor order, and a null filter is not
        // replaced.
        return dataSource.clinicsApi.getClinicsAvailableDates(this.firstFilter, this.secondFilter, this.thirdFilter)
    }
}
