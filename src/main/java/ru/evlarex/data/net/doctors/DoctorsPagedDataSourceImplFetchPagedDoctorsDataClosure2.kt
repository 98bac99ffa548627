/*
 * Builds one doctors-search request from captured search filters, date-window parameters and
 * paging parameters, and returns the raw Retrofit response without unwrapping it. The class is a
 * suspend function object: every invoke call reads the constructor values, and it reads api,
 * formatDate and visitsInteractor through impl. Filters, dates and search-result fields are each
 * mapped into an argument of api.getDoctors. Online-consultation searches get their own specialty,
 * symptom and service handling.
 */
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
        // When searchResult or its params is null, this is null, so specialtyId, symptomId,
        // approachId, cityId and age are all passed as null, and serviceId is too unless an online
        // consultation resolves one.
        val params = doctorsParams.searchResult?.params

        // Members such as api, visitsInteractor and formatDate come from impl via the with
        // block; each call builds the request from the current params, so repeated invokes reflect
        // any changes to them.
        api.getDoctors(
            withAppointment = doctorsParams.filters?.withAppointment?.let {
                // Only a true flag is passed as ApiBoolean.TRUE. False and a missing filter both
                // become null, so withAppointment = false is passed exactly like no filter at all.
                if (it) ApiBoolean.TRUE else null
            },
            onlyHighRating = doctorsParams.filters?.onlyHighRating?.let { if (it) ApiBoolean.TRUE else null },
            clinicOwnType = ApiClinicOwnType.fromDomain(doctorsParams.filters?.clinicOwnType),
            doctorGender = ApiGender.fromDomain(doctorsParams.filters?.doctorGender),
            today = formatDate(whenCountParams?.today),
            tomorrow = formatDate(whenCountParams?.tomorrow),
            afterTomorrow = formatDate(whenCountParams?.afterTomorrow),
            weekendsFrom = formatDate(whenCountParams?.weekendFrom),
            weekendsTo = formatDate(whenCountParams?.weekendTo),
            customDateFrom = formatDate(whenCountParams?.customDateFrom),
            customDateTo = formatDate(whenCountParams?.customDateTo),
            times = whenCountParams?.times?.map { it.value },
            sortField = ApiSearchSortField.fromDomain(doctorsParams.filters?.sortFilter),
            metroStationIds = doctorsParams.filters?.metroStationIds,
            cityDistrictsIds = doctorsParams.filters?.cityDistrictIds,
            approachIds = doctorsParams.filters?.approachIds?.takeIf { it.isNotEmpty() },
            consultationTopicIds = doctorsParams.filters?.consultationTopicIds?.takeIf { it.isNotEmpty() },
            priceFilterServiceId = doctorsParams.filters?.nestedServiceId,
            priceFilterMin = doctorsParams.filters?.priceRangeStart?.toInt(),
            priceFilterMax = doctorsParams.filters?.priceRangeEnd?.toInt(),
            specialtyId = params?.specialtyId.takeUnless { doctorsParams.isOnlineConsultation() },
            symptomId = params?.symptomId.takeUnless { doctorsParams.isOnlineConsultation() },
            serviceId = if (doctorsParams.isOnlineConsultation()) {
                // For online consultations, specialtyId and symptomId are nulled by takeUnless
                // above. The service comes from resolveOnlineConsultation and falls back to the
                // search result's serviceId when that call returns null or carries a null
                // serviceId.
                doctorsParams.resolveOnlineConsultation()?.serviceId ?: params?.serviceId
            } else {
                // Outside online consultations, the service is taken straight from the search
                // result and is null when there is no search result.
                params?.serviceId
            },
            approachId = params?.approachId,
            userLat = doctorsParams.userLocation?.lat?.toFloat(),
            userLon = doctorsParams.userLocation?.lon?.toFloat(),
            age = ApiAgeType.fromDomain(params?.age),
            page = pagedDoctorsParams.pageSize,
            limit = null,
            appVisit = visitsInteractor.getVisits().toInt(),
            cityId = params?.cityId,
        )
    }
}
