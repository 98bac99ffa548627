/*
 * Fetches a patient's diary profile norms by passing the params to the data source on each
 * collection and emitting the list unchanged as one success result. Exceptions from the data
 * source leave the flow and are not wrapped here.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams

class GetPatientDiaryProfileNormUseCaseImpl(
  private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetPatientDiaryProfileNormParams, List<DiaryProfileNorm>>(),
  GetPatientDiaryProfileNormUseCase {
  override fun createFlow(params: GetPatientDiaryProfileNormParams): Flow<Result<List<DiaryProfileNorm>>> = flow {
    emit(Result.success(dataSource.getDiaryProfileNorm(params)))
  }
}
