/*
 * Loads doctors for the map as a cold flow that calls MapDataSource on collection.
 */
package ru.evlarex.domain.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams

class GetDoctorsOnMapUseCaseImpl(private val dataSource: MapDataSource) :
    GetDoctorsOnMapUseCase,
    FlowUseCaseImpl<DoctorsOnMapRequestParams, List<DoctorOnMap>>() {

    override fun createFlow(param: DoctorsOnMapRequestParams): Flow<Result<List<DoctorOnMap>>> = flow {
        // Emits exactly one success value; exceptions from the data source are not caught here, so
        // they propagate to the collector.
        emit(Result.success(dataSource.getDoctorsOnMap(param)))
    }
}
