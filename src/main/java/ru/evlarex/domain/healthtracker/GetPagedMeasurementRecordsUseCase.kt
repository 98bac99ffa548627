/*
 * Contract for loading one page of measurement record rows, selected by the given paging
 * parameters, through the health tracker flow use case base.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.paging.PagedData

interface GetPagedMeasurementRecordsUseCase :
  HealthTrackerBaseUseCase<GetPagedMeasurementRecordsParams, PagedData<MeasurementRecordRow>>
