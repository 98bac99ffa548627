/*
 * Adapts DoctorsOnMapRequestParams into one fetchDoctors call, packaged as a parameterless suspend
 * function object that MapDataSourceImpl hands to executeWithResponse. It holds only the data
 * source and the params, and reads the api field from the data source on each invoke.
 */
package ru.evlarex.data.net.map

import retrofit2.Response
import ru.evlarex.data.net.ApiAgeType.Companion.toApiAgeType
import ru.evlarex.data.net.ApiBoolean.Companion.toApiBooleanOrNull
import ru.evlarex.data.net.ApiClinicOwnType.Companion.toApiClinicOwnType
import ru.evlarex.data.net.ApiGender.Companion.toApiGender
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.ApiWhen.Companion.toApiWhen
import ru.evlarex.data.net.map.model.DoctorsOnMapResponseDto
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams

// Maps the domain request params to API query values and performs the doctors-on-map request.
internal class MapDataSourceImplGetDoctorsOnMapDataClosure(
    private val impl: MapDataSourceImpl,
    private val requestParams: DoctorsOnMapRequestParams,
) : suspend () -> Response<ApiResponseDto<DoctorsOnMapResponseDto>> {

    /**
     * The shared fields convert as in the clinics closure. Doctor gender goes through toApiGender
     * and age through toApiAgeType. Age is passed as the ApiAgeType itself rather than a value
     * field, so its query text comes from how Retrofit converts that type. Specialty, symptom,
     * service and approach ids pass through as they are.
     */
    override suspend fun invoke(): Response<ApiResponseDto<DoctorsOnMapResponseDto>> =
        impl.api.fetchDoctors(
            leftUpperCornerLat = requestParams.leftUpperCornerLat.toFloat(),
            leftUpperCornerLon = requestParams.leftUpperCornerLon.toFloat(),
            rightBottomCornerLat = requestParams.rightBottomCornerLat.toFloat(),
            rightBottomCornerLon = requestParams.rightBottomCornerLon.toFloat(),
            withAppointment = requestParams.withAppointment
                .toApiBooleanOrNull()?.value,
            onlyHighRating = requestParams.onlyHighRating
                .toApiBooleanOrNull()?.value,
            clinicOwnType = requestParams.clinicOwnType
                .toApiClinicOwnType()?.value,
            doctorGender = requestParams.doctorGender
                .toApiGender()?.value,
            whenClause = requestParams.whenClause.toApiWhen(),
            metroStationIds = requestParams.metroStationIds,
            cityDistrictIds = requestParams.cityDistrictIds,
            specialtyId = requestParams.specialtyId,
            symptomId = requestParams.symptomId,
            serviceId = requestParams.serviceId,
            age = requestParams.age.toApiAgeType(),
            approachId = requestParams.approachId,
        )
}
