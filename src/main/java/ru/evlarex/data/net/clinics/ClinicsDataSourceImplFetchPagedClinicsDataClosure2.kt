/*
 * Turns one clinic search into a suspend call that returns the raw Retrofit response when invoked.
 * Domain filters, the search result's ids, the user's location and the optional date counters are
 * each converted into a nullable API argument, and a filter that is absent gives null. The visit
 * count comes from the data source's interactor when the call runs, not when the object is built.
 */
package ru.evlarex.data.net.clinics

import ru.evlarex.domain.utils.DateTimeFormatUtils
import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.clinics.model.PagedClinicDto
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.domain.clinics.model.GetClinicsParams
import ru.evlarex.domain.clinics.model.GetPagedClinicsParams
import ru.evlarex.domain.filters.model.WhenCountParams

/**
 * Requests one page of clinics, built from the selected filters, search result and date/time counters.
 */
internal class ClinicsDataSourceImplFetchPagedClinicsDataClosure2(
    private val dataSource: ClinicsDataSourceImpl,
    private val clinicParams: GetClinicsParams,
    private val countParams: WhenCountParams?,
    private val pagedParams: GetPagedClinicsParams,
) : suspend () -> Response<ApiResponseDto<PagedClinicDto>> {
    /**
     * Every filter is read again on each call, so a retry of this block sends the current visit
     * count and the same page number.
     */
    override suspend fun invoke(): Response<ApiResponseDto<PagedClinicDto>> {
        val api = dataSource.clinicsApi
        // A flag maps to ApiBoolean.TRUE only when it is true; both false and a missing filters
        // object give null, so this method never sends an explicit false. The same rule applies to
        // onlyNonStop.
        val isWithAppointments = if (clinicParams.filters?.withAppointment == true) ApiBoolean.TRUE else null
        val isOnlyBestClinics = if (clinicParams.filters?.onlyHighRating == true) ApiBoolean.TRUE else null
        val clinicOwnType = ApiClinicOwnType.Companion.fromDomain(clinicParams.filters?.clinicOwnType)
        // A date is formatted only when countParams and that date are both present; a null
        // countParams makes all seven dates and the times list null.
        val today = countParams?.today?.let(DateTimeFormatUtils::formatLocalDate)
        val tomorrow = countParams?.tomorrow?.let(DateTimeFormatUtils::formatLocalDate)
        val afterTomorrow = countParams?.afterTomorrow?.let(DateTimeFormatUtils::formatLocalDate)
        val weekendFrom = countParams?.weekendFrom?.let(DateTimeFormatUtils::formatLocalDate)
        val weekendTo = countParams?.weekendTo?.let(DateTimeFormatUtils::formatLocalDate)
        val customDateFrom = countParams?.customDateFrom?.let(DateTimeFormatUtils::formatLocalDate)
        val customDateTo = countParams?.customDateTo?.let(DateTimeFormatUtils::formatLocalDate)
        // Times are sent as their value fields in list order; an empty list stays empty and does
        // not become null.
        val times = countParams?.times?.let { list ->
            list.map { item ->
                item.value
            }
        }
        val sortType = ApiSearchSortField.Companion.fromDomain(clinicParams.filters?.sortFilter)
        val metroStationsIds = clinicParams.filters?.metroStationIds
        val cityDistrictIds = clinicParams.filters?.cityDistrictIds
        val serviceId = clinicParams.searchResult?.params?.serviceId
        val categoryId = clinicParams.searchResult?.params?.categoryId
        val specializationId = clinicParams.searchResult?.params?.specializationId
        // The coordinates are narrowed to Float, and a missing location leaves both of them null.
        val latitude = clinicParams.userLocation?.lat?.toFloat()
        val longitude = clinicParams.userLocation?.lon?.toFloat()
        val onlyNonStop = if (clinicParams.filters?.isAllDay == true) ApiBoolean.TRUE else null
        val nestedServiceId = clinicParams.filters?.nestedServiceId
        // The price bounds are converted with toInt, so a fractional bound such as 1500.9 loses
        // its fraction and becomes 1500.
        val priceRangeStart = clinicParams.filters?.priceRangeStart?.toInt()
        val priceRangeEnd = clinicParams.filters?.priceRangeEnd?.toInt()
        val page = pagedParams.page
        // The visit count is narrowed to Int; a value beyond the Int range would wrap instead of
        // failing.
        val appVisit = dataSource.visitsInteractor.getVisits().toInt()
        val city = clinicParams.searchResult?.params?.cityId
        // The arguments are positional, so their order must match the parameter list of
        // searchClinics exactly. The two literal nulls fill slots that this request leaves unset.
        return api.searchClinics(isWithAppointments, isOnlyBestClinics, clinicOwnType, null, today, tomorrow, afterTomorrow, weekendFrom, weekendTo, customDateFrom, customDateTo, times, sortType, metroStationsIds, cityDistrictIds, serviceId, categoryId, specializationId, latitude, longitude, onlyNonStop, nestedServiceId, priceRangeStart, priceRangeEnd, page, null, appVisit, city)
    }
}
