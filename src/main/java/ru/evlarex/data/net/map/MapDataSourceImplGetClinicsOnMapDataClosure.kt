/*
 * Adapts ClinicsOnMapRequestParams into one fetchClinics call, packaged as a parameterless suspend
 * function object that MapDataSourceImpl hands to executeWithResponse. The object holds only the
 * data source and the params, and each invoke issues a fresh request.
 */
package ru.evlarex.data.net.map

import retrofit2.Response
import ru.evlarex.data.net.ApiBoolean.Companion.toApiBooleanOrNull
import ru.evlarex.data.net.ApiClinicOwnType.Companion.toApiClinicOwnType
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.ApiWhen.Companion.toApiWhen
import ru.evlarex.data.net.map.model.ClinicsOnMapResponseDto
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams

// Maps the domain request params to API query values and performs the clinics-on-map request.
internal class MapDataSourceImplGetClinicsOnMapDataClosure(
    private val impl: MapDataSourceImpl,
    private val requestParams: ClinicsOnMapRequestParams,
) : suspend () -> Response<ApiResponseDto<ClinicsOnMapResponseDto>> {

    /**
     * Coordinates are converted to Float for the API. Flags and the own type map to their API
     * value or to null, and a null argument is left out of the query, so an unset filter sends
     * nothing. Category, service, metro and district ids pass through unchanged.
     */
    override suspend fun invoke(): Response<ApiResponseDto<ClinicsOnMapResponseDto>> =
        impl.api.fetchClinics(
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
            whenClause = requestParams.whenClause.toApiWhen(),
            metroStationIds = requestParams.metroStationIds,
            cityDistrictIds = requestParams.cityDistrictIds,
            categoryId = requestParams.categoryId,
            serviceId = requestParams.serviceId,
            isAllDay = requestParams.isAllDay
                .toApiBooleanOrNull()?.value,
        )
}
