/*
 * Updates the diary profile through the data source, raises a diary records updating app event,
 * and then emits the profile the data source returned.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest

internal class UpdateDiaryProfileUseCaseImpl(
  private val dataSource: HealthTrackerDataSource,
  private val createAppEventsUseCase: CreateAppEventsUseCase
) : HealthTrackerBaseUseCaseImpl<UpdateDiaryProfileRequest, DiaryProfile>(),
  UpdateDiaryProfileUseCase {

  override fun createFlow(param: UpdateDiaryProfileRequest): Flow<Result<DiaryProfile>> {
    return flow {
      val profile = dataSource.updateDiaryProfile(param)
      // Runs only after the update returns, so the event is never raised when the update throws.
      createAppEventsUseCase.createEvent(AppEvent.Diaries.UpdateDiaryRecordsUpdating)
      emit(Result.success(profile))
    }
  }
}
