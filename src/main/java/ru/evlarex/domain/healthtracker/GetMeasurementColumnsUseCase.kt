/*
 * Declares the use case that yields measurement columns for the given diary tab parameters.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.MeasurementColumn

interface GetMeasurementColumnsUseCase : HealthTrackerBaseUseCase<GetDiaryTabsParams, List<MeasurementColumn>>
