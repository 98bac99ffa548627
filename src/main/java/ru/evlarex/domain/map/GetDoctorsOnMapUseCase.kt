/*
 * Flow-based use case contract that yields doctor map markers for request parameters.
 */
package ru.evlarex.domain.map

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams

interface GetDoctorsOnMapUseCase : FlowUseCase<DoctorsOnMapRequestParams, List<DoctorOnMap>>
