package ru.evlarex.data.net.map

import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams

internal class MapDataSourceImpl(
    internal val api: MapApi,
) {

    /**
     * runCatching turns any thrown exception, including network failures, into Result.failure. It
     * also catches CancellationException, so cancellation shows up as a failed Result instead of
     * propagating. An HTTP error status is not thrown here and stays inside a successful Result.
     */
    suspend fun getDoctorsOnMap(
        requestParams: DoctorsOnMapRequestParams,
    ) = runCatching {
        MapDataSourceImplGetDoctorsOnMapDataClosure(this@MapDataSourceImpl, requestParams).invoke()
    }

    /**
     * Clinics counterpart of getDoctorsOnMap, with the same Result wrapping and the same
     * cancellation behaviour.
     */
    suspend fun getClinicsOnMap(
        requestParams: ClinicsOnMapRequestParams,
    ) = runCatching {
        MapDataSourceImplGetClinicsOnMapDataClosure(this@MapDataSourceImpl, requestParams).invoke()
    }
}
