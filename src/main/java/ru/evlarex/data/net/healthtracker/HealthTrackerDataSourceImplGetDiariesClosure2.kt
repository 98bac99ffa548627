/*
 * Loads a diary list when invoked. Whether a profile id is set decides which endpoint is called,
 * and both branches ask for the same fixed page with no sorting.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.healthtracker.model.PatientDiariesResponseDto

internal class HealthTrackerDataSourceImplGetDiariesClosure2(
    private val profileId: Int?,
    private val dataSource: HealthTrackerDataSourceImpl,
) : suspend () -> Response<ApiResponseDto<PatientDiariesResponseDto>> {
    // Without a profile the user's own diaries are requested, otherwise the given patient's
    override suspend fun invoke(): Response<ApiResponseDto<PatientDiariesResponseDto>> =
        if (profileId == null) {
            // Asks for page 1 with 100 per page, so one call yields at most that single page. The
            // null sort fields are passed as given.
            dataSource.healthTrackerApi.getDiaries(
                page = 1,
                perPage = 100,
                sortBy = null,
                sortOrder = null,
            )
        } else {
            // profileId is smart-cast to Int here and goes to the API as the health tracker id.
            dataSource.healthTrackerApi.getPatientDiaries(
                healthTrackerId = profileId,
                page = 1,
                perPage = 100,
                sortBy = null,
                sortOrder = null,
            )
        }
}
