/*
 * Wraps the clinic district-count request as a suspend lambda: nothing is sent until invoke, and
 * each invoke sends it anew with the FilterParams.Clinic captured at construction.
 */
package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.filters.model.CityDistrictsTotalDto
import ru.evlarex.domain.filters.model.FilterParams

/**
 * Asks for the number of clinics in each city district under the current clinic filters.
 */
class FiltersDataSourceImplGetClinicsCityDistrictsTotalClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val params: FilterParams.Clinic,
) : suspend () -> Response<ApiResponseDto<CityDistrictsTotalDto>> {
    /**
     * Each nullable flag goes through ApiBoolean.fromNullable and each enum through its Api
     * converter; ids, service, category and coordinates pass through as they are. Both
     * metroStationIds and cityDistrictIds are sent, so a metro choice also narrows the district
     * counts. The metro-station closure sends the same argument list.
     */
    override suspend fun invoke(): Response<ApiResponseDto<CityDistrictsTotalDto>> =
        filtersDataSource.api.getClinicCityDistricts(
            withAppointment = ApiBoolean.fromNullable(params.withAppointment),
            onlyHighRating = ApiBoolean.fromNullable(params.onlyHighRating),
            clinicOwnType = ApiClinicOwnType.fromDomain(params.clinicOwnType),
            whenClause = ApiWhen.fromFilter(params.whenFilter),
            metroStationIds = params.metroStationIds,
            cityDistrictsIds = params.cityDistrictIds,
            serviceId = params.serviceId,
            categoryId = params.categoryId,
            isAllDay = ApiBoolean.fromNullable(params.isAllDay),
            sortField = ApiSearchSortField.fromDomain(params.sortFilter),
            userLat = params.userLat,
            userLon = params.userLon,
        )
}
