/*
 * Updates the HT patient through the data source, raises the update diaries app event, then emits
 * the patient returned by the data source.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest

internal class UpdateHTPatientUseCaseImpl(
  private val dataSource: HealthTrackerDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase
) : HealthTrackerBaseUseCaseImpl<UpdateHTPatientRequest, HTPatient>(),
  UpdateHTPatientUseCase {

  override fun createFlow(param: UpdateHTPatientRequest): Flow<Result<HTPatient>> {
    return flow {
      val patient = dataSource.updateHTPatient(param)
      // Follows the completed update; if this call throws, the patient result is never emitted.
      createAppEventsUseCase.createEvent(AppEvent.Diaries.UpdateDiaries)
      emit(Result.success(patient))
    }
  }
}
