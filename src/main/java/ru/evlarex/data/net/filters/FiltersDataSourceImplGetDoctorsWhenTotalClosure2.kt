/*
 * Builds and sends the request for doctor counts per time slot from a GetWhenTotalParams value,
 * returning the raw Retrofit Response. Dates are formatted to strings, filter choices are
 * converted to their Api* forms, and search ids and user coordinates pass through unchanged. Each
 * call of invoke issues a new request through the api of the given FiltersDataSourceImpl.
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
import ru.evlarex.data.net.filters.model.WhenTotalFilterDto
import ru.evlarex.domain.filters.GetWhenTotalParams
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Because it implements suspend () -> Response, an instance can be passed to code that takes such
 * a function, which can run it later and more than once.
 */
class FiltersDataSourceImplGetDoctorsWhenTotalClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val params: GetWhenTotalParams,
) : suspend () -> Response<ApiResponseDto<WhenTotalFilterDto>> {
    /**
     * params is read when invoke runs, not when the object is built. A date is formatted only when
     * it is set: a null weekendTo, for example, skips the let block and is sent as null. times
     * becomes a list of each entry's value, or stays null.
     */
    override suspend fun invoke(): Response<ApiResponseDto<WhenTotalFilterDto>> {
        // The Response is returned as is, so the caller handles status checks and errors.
        return filtersDataSource.api.getDoctorWhenTotals(
            // count today params
            today = params.countParams.today?.let { DateTimeFormatUtils.formatDate(it) },

            // count tomorrow params
            tomorrow = params.countParams.tomorrow?.let { DateTimeFormatUtils.formatDate(it) },

            // count after tomorrow params
            afterTomorrow = params.countParams.afterTomorrow?.let { DateTimeFormatUtils.formatDate(it) },

            // count weekend range params
            weekendsFrom = params.countParams.weekendFrom?.let { DateTimeFormatUtils.formatDate(it) },
            weekendsTo = params.countParams.weekendTo?.let { DateTimeFormatUtils.formatDate(it) },

            // count custom date range params
            customDateFrom = params.countParams.customDateFrom?.let { DateTimeFormatUtils.formatDate(it) },
            customDateTo = params.countParams.customDateTo?.let { DateTimeFormatUtils.formatDate(it) },
            // count current time params
            times = params.countParams.times?.map { it.value },

            // filter params
            withAppointment = ApiBoolean.fromBoolean(params.filters.withAppointment),
            onlyHighRating = ApiBoolean.fromBoolean(params.filters.onlyHighRating),
            clinicOwnType = ApiClinicOwnType.fromDomain(params.filters.clinicOwnType),
            doctorGender = ApiGender.fromDomain(params.filters.doctorGender),
            whenClause = ApiWhen.fromFilter(params.filters.whenFilter),
            sortField = ApiSearchSortField.fromDomain(params.filters.sortFilter),
            metroStationIds = params.filters.metroStationIds,
            cityDistrictsIds = params.filters.cityDistrictIds,

            // search params
            specialtyId = params.searchParams.specialtyId,
            symptomId =params.searchParams.symptomId,
            serviceId = params.searchParams.serviceId,
            approachId = params.searchParams.approachId,

            userLat = params.userLat,
            userLon = params.userLon,
            // age
            age = ApiAgeType.fromDomain(params.searchParams.age),
        )
    }
}
