/*
 * Streams a patient's remote diary notifications: one fetch from the data source is emitted as a
 * success result first, then each notification-update app event triggers a fresh fetch and
 * emission.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

public class GetDiaryNotificationsUseCaseImpl(
  private val dataSource: HealthTrackerDataSource,
  private val getAppEventsUseCase: GetAppEventsUseCase
) : HealthTrackerBaseUseCaseImpl<PatientDiaryIds, List<DiaryNotification.Remote>>(),
  GetDiaryNotificationsUseCase {

  override fun createFlow(param: PatientDiaryIds): Flow<Result<List<DiaryNotification.Remote>>> =
    flow {
      // The first load runs only when the flow is collected, so collectors get current data before
      // any event arrives.
      val notifications = dataSource.getDiaryNotifications(param)
      emit(
        Result.success(notifications)
      )

      // Reload the notifications every time an update event arrives
      emitAll(
        getAppEventsUseCase()
          .filterIsInstance<AppEvent.Diaries.UpdateNotifications>()
          .map {
            // The same param is reused for every reload, since the event itself carries nothing
            // into the fetch.
            val updatedNotifications = dataSource.getDiaryNotifications(param)
            Result.success(updatedNotifications)
          }
      )
    }
}
