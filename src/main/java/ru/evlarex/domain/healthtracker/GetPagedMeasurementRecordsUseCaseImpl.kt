/*
 * Loads one page of measurement records by passing the params straight to the health tracker data
 * source on each collection and emitting the page as a single success result. No failure result is
 * built here, so exceptions thrown by the data source leave the flow.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.paging.PagedData

class GetPagedMeasurementRecordsUseCaseImpl(
  private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetPagedMeasurementRecordsParams, PagedData<MeasurementRecordRow>>(),
  GetPagedMeasurementRecordsUseCase {
  override fun createFlow(params: GetPagedMeasurementRecordsParams): Flow<Result<PagedData<MeasurementRecordRow>>> =
    flow {
      emit(Result.success(dataSource.getPagedMeasurementRecords(params)))
    }
}
