/*
 * Wraps the doctor district-count request as a suspend lambda: nothing is sent until invoke, and
 * each invoke sends it anew with the FilterParams.Doctor captured at construction.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.filters.model.CityDistrictsTotalDto
import ru.evlarex.domain.filters.model.FilterParams

/**
 * Asks for the number of doctors in each city district under the current doctor filters.
 */
class FiltersDataSourceImplGetDoctorsCityDistrictsTotalClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val params: FilterParams.Doctor,
) : suspend () -> Response<ApiResponseDto<CityDistrictsTotalDto>> {
    /**
     * Flags go through ApiBoolean.fromNullable; clinic type, gender, when, sort and age go through
     * their Api converters. Specialty, symptom, service and approach ids and the coordinates pass
     * as they are; specialityId is sent as specialtyId. Unlike the clinic counts, no all-day or
     * category filter is sent. Both metro and district ids are sent, so a metro choice also
     * narrows district counts.
     */
    override suspend fun invoke(): Response<ApiResponseDto<CityDistrictsTotalDto>> =
        filtersDataSource.api.getDoctorCityDistricts(
            withAppointment = ApiBoolean.fromNullable(params.withAppointment),
            onlyHighRating = ApiBoolean.fromNullable(params.onlyHighRating),
            clinicOwnType = ApiClinicOwnType.fromDomain(params.clinicOwnType),
            doctorGender = ApiGender.fromDomain(params.doctorGender),
            whenClause = ApiWhen.fromFilter(params.whenFilter),
            sortField = ApiSearchSortField.fromDomain(params.sortFilter),
            metroStationIds = params.metroStationIds,
            cityDistrictsIds = params.cityDistrictIds,
            specialtyId = params.specialityId,
            symptomId = params.symptomId,
            serviceId = params.serviceId,
            approachId = params.approachId,
            userLat = params.userLat,
            userLon = params.userLon,
            age = ApiAgeType.fromDomain(params.age),
        )
}
