/*
 * Builds and sends a diary notifications update. Invoke splits the request's patientDiaryIds into
 * tracker and diary ids, converts each domain notification to its DTO through listDto, and passes
 * both to a single healthTrackerApi call.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationsRequestDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationsResponseDto
import ru.evlarex.data.net.healthtracker.model.toFrequencyDto
import ru.evlarex.data.net.healthtracker.model.toMonthDayDto
import ru.evlarex.data.net.healthtracker.model.toWeekdayDto
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest

internal class HealthTrackerDataSourceImplUpdateDiaryNotificationsClosure2(
  private val dataSource: HealthTrackerDataSourceImpl,
  private val request: UpdateDiaryNotificationsRequest,
) : suspend () -> Response<ApiResponseDto<DiaryNotificationsResponseDto>> {

  override suspend fun invoke(): Response<ApiResponseDto<DiaryNotificationsResponseDto>> {
    // Destructuring takes the first component of patientDiaryIds as the health tracker id and the
    // second as the diary id, so that order must match the API parameters.
    val (monitorId, diaryId) = request.patientDiaryIds
    return dataSource.healthTrackerApi.updateDiaryNotifications(
      healthTrackerId = monitorId,
      diaryId = diaryId,
      request = DiaryNotificationsRequestDto(
        items = request.listDto(),
      ),
    )
  }
}

/**
 * Keeps list order and length with one DTO per notification, so an empty list sends empty items.
 */
private fun UpdateDiaryNotificationsRequest.listDto(): List<DiaryNotificationDto> {
  return notifications.map {
    // Remote entries carry their id and Local ones do not. A null frequency, weekday or monthDay
    // stays null instead of being converted.
    when (it) {
      is DiaryNotification.Remote ->
        DiaryNotificationDto.Remote(
          id = it.id,
          frequency = it.frequency?.toFrequencyDto(),
          weekday = it.weekday?.toWeekdayDto(),
          monthDay = it.monthDay?.toMonthDayDto(),
          reminderTime = it.reminderTime
        )
      is DiaryNotification.Local ->
        DiaryNotificationDto.Local(
          frequency = it.frequency?.toFrequencyDto(),
          weekday = it.weekday?.toWeekdayDto(),
          monthDay = it.monthDay?.toMonthDayDto(),
          reminderTime = it.reminderTime
        )
    }
  }
}
