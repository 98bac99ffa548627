/*
 * Flow-based use case contract that yields clinic map markers for request parameters.
 */
package ru.evlarex.domain.map

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams

interface GetClinicsOnMapUseCase : FlowUseCase<ClinicsOnMapRequestParams, List<ClinicOnMap>>
