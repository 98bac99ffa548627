/*
 * Loads clinics for the map as a cold flow that calls MapDataSource on collection.
 */
package ru.evlarex.domain.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams

class GetClinicsOnMapUseCaseImpl(private val dataSource: MapDataSource) :
    GetClinicsOnMapUseCase,
    FlowUseCaseImpl<ClinicsOnMapRequestParams, List<ClinicOnMap>>() {

    override fun createFlow(param: ClinicsOnMapRequestParams): Flow<Result<List<ClinicOnMap>>> = flow {
        // Emits exactly one success value; exceptions from the data source are not caught here, so
        // they propagate to the collector.
        emit(Result.success(dataSource.getClinicsOnMap(param)))
    }
}
