package ru.evlarex.data.net.doctors

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.doctors.model.PagedDoctorsDto
import ru.evlarex.domain.doctors.model.GetDoctorsParams
import ru.evlarex.domain.doctors.model.GetPagedDoctorsParams
import ru.evlarex.domain.filters.model.WhenCountParams

/**
 * Runs the paginated doctors search request.
 *
 * Example: `request = DoctorsPagedDataSourceImplFetchPagedDoctorsDataClosure2(impl = impl, doctorsParams = params,
 * whenCountParams = w, pagedDoctorsParams = page); response = request.invoke()`
 */
internal class DoctorsPagedDataSourceImplFetchPagedDoctorsDataClosure2(
    private val impl: DoctorsPagedDataSourceImpl,
    private val doctorsParams: GetDoctorsParams,
    private val whenCountParams: WhenCountParams?,
    private val pagedDoctorsParams: GetPagedDoctorsParams,
) : suspend () -> Response<ApiResponseDto<PagedDoctorsDto>> {
    /**
     * Fetches one page of doctors from the backend.
     *
     * @return raw paginated doctors response
     */
    override suspend operator fun invoke(): Response<ApiResponseDto<PagedDoctorsDto>> = with(impl) {
        // The search result's params may be absent; every field read from it then becomes null and
        // is left out of the request.
        val params = doctorsParams.searchResult?.params

        // Members such as doctorsApi, visitsInteractor and formatDate come from impl via the with
        // block; each call builds the request from the current params, so repeated invokes reflect
        // any changes to them.
        doctorsApi.getDoctors(
            onlyWithSchedule = doctorsParams.filters?.withAppointment?.let {
                // A false flag is sent as null rather than FALSE, so the parameter is omitted and
                // the filter is off instead of excluding scheduled doctors.
                if (it) ApiBoolean.TRUE else null
            },
            onlyRecommended = doctorsParams.filters?.onlyHighRating?.let { if (it) ApiBoolean.TRUE else null },
            clinicOwnType = ApiClinicOwnType.fromDomain(doctorsParams.filters?.clinicOwnType),
            doctorGender = ApiGender.fromDomain(doctorsParams.filters?.doctorGender),
            whenToday = whenCountParams?.today.formatDate(),
            whenTomorrow = whenCountParams?.tomorrow.formatDate(),
            whenAfterTomorrow = whenCountParams?.afterTomorrow.formatDate(),
            whenWeekendFrom = whenCountParams?.weekendFrom.formatDate(),
            whenWeekendTo = whenCountParams?.weekendTo.formatDate(),
            whenFrom = whenCountParams?.customDateFrom.formatDate(),
            whenTo = whenCountParams?.customDateTo.formatDate(),
            whenTimes = whenCountParams?.times?.map { it.value },
            sortField = ApiSearchSortField.fromDomain(doctorsParams.filters?.sortFilter),
            metroStationIds = doctorsParams.filters?.metroStationIds,
            cityDistrictIds = doctorsParams.filters?.cityDistrictIds,
            approachIds = doctorsParams.filters?.approachIds?.takeIf { it.isNotEmpty() },
            consultationTopicIds = doctorsParams.filters?.consultationTopicIds?.takeIf { it.isNotEmpty() },
            nestedServiceId = doctorsParams.filters?.nestedServiceId,
            priceRangeStart = doctorsParams.filters?.priceRangeStart?.toInt(),
            priceRangeEnd = doctorsParams.filters?.priceRangeEnd?.toInt(),
            specialtyId = params?.specialtyId.takeUnless { doctorsParams.isOnlineConsultation() },
            symptomId = params?.symptomId.takeUnless { doctorsParams.isOnlineConsultation() },
            serviceId = if (doctorsParams.isOnlineConsultation()) {
                // For online consultations the resolved consultation's service takes priority; the
                // search result's serviceId is only a fallback when none resolves.
                doctorsParams.resolveOnlineConsultation()?.serviceId ?: params?.serviceId
            } else {
                params?.serviceId
            },
            approachId = params?.approachId,
            userLatitude = doctorsParams.userLocation?.lat?.toFloat(),
            userLongitude = doctorsParams.userLocation?.lon?.toFloat(),
            patientAgeTypeId = ApiAgeType.fromDomain(params?.age),
            pageSize = pagedDoctorsParams.pageSize,
            bubbleTogether = null,
            visitsCount = visitsInteractor.getVisitsCount().toInt(),
            cityId = params?.cityId,
        )
    }
}
