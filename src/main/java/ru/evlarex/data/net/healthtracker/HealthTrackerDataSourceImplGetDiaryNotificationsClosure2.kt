/*
 * Requests notifications for one patient diary when invoked and returns the Retrofit response
 * unchanged.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.DiaryNotificationsResponseDto
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

internal class HealthTrackerDataSourceImplGetDiaryNotificationsClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val ids: PatientDiaryIds,
) : suspend () -> Response<ApiResponseDto<DiaryNotificationsResponseDto>> {
    /**
     * The API's patientId parameter receives the health tracker id from the ids object, not a
     * separate patient field.
     */
    override suspend fun invoke(): Response<ApiResponseDto<DiaryNotificationsResponseDto>> =
        dataSource.healthTrackerApi.getDiaryNotifications(
            patientId = ids.healthTrackerId,
            diaryId = ids.diaryId,
        )
}
