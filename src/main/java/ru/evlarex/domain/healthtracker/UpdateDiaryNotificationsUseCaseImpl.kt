/*
 * Passes the update request to the data source and emits the returned remote notification list as
 * one successful result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest

internal class UpdateDiaryNotificationsUseCaseImpl(
  private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<UpdateDiaryNotificationsRequest, List<DiaryNotification.Remote>>(),
  UpdateDiaryNotificationsUseCase {

  override fun createFlow(param: UpdateDiaryNotificationsRequest): Flow<Result<List<DiaryNotification.Remote>>> {
    return flow {
      // Not caught here: if this call throws, the flow fails and nothing is emitted.
      val result = dataSource.updateDiaryNotifications(param)
      emit(Result.success(result))
    }
  }
}
