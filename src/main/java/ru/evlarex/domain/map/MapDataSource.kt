/*
 * Suspending source of doctor and clinic map data, read by the map flow use cases.
 */
package ru.evlarex.domain.map

import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams

interface MapDataSource {

    /**
     * Suspending, so it must be called from a coroutine, as the use case flows do.
     */
    suspend fun getDoctorsOnMap(params: DoctorsOnMapRequestParams): List<DoctorOnMap>

    suspend fun getClinicsOnMap(params: ClinicsOnMapRequestParams): List<ClinicOnMap>
}
