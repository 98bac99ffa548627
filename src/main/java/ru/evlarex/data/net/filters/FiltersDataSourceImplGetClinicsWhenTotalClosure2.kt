package ru.evlarex.data.net.filters

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.filters.model.WhenTotalFilterDto
import ru.evlarex.domain.filters.GetWhenTotalParams
import ru.evlarex.domain.utils.DateTimeFormatUtils

/**
 * Suspend lambda that asks for clinic totals per "when" bucket, sending the count dates together
 * with the current filters and search params. Nothing runs until the caller invokes it, so the
 * caller decides when and how often the request is made.
 */
class FiltersDataSourceImplGetClinicsWhenTotalClosure2(
    private val filtersDataSource: FiltersDataSourceImpl,
    private val params: GetWhenTotalParams,
) : suspend () -> Response<ApiResponseDto<WhenTotalFilterDto>> {
    /**
     * Every optional count date that is null stays null and is not formatted, so the Retrofit call
     * omits it. A weekend or custom range is only complete when both its from and to are set.
     */
    override suspend fun invoke(): Response<ApiResponseDto<WhenTotalFilterDto>> {
        // Only the service and category ids come from searchParams. The user's coordinates come
        // from userLat and userLon.
        return filtersDataSource.api.getClinicWhenTotals(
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
            whenClause = ApiWhen.fromFilter(params.filters.whenFilter),
            metroStationIds = params.filters.metroStationIds,
            cityDistrictsIds = params.filters.cityDistrictIds,

            // search params
            serviceId = params.searchParams.serviceId,
            categoryId = params.searchParams.categoryId,
            isAllDay = params.filters.isAllDay?.let { ApiBoolean.fromBoolean(it) },
            sortField = ApiSearchSortField.fromDomain(params.filters.sortFilter),

            userLat = params.userLat,
            userLon = params.userLon,
        )
    }
}
