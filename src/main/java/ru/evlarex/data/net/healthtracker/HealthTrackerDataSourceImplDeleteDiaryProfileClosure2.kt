/*
 * Defers deletion of one diary profile until invoked, passing the tracker, diary and profile ids
 * from the params unchanged and returning the Retrofit response with its body type left open.
 */
package ru.evlarex.data.net.healthtracker

import retrofit2.Response
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams

internal class HealthTrackerDataSourceImplDeleteDiaryProfileClosure2(
    private val dataSource: HealthTrackerDataSourceImpl,
    private val params: DeleteDiaryProfileParams,
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> = dataSource.healthTrackerApi.deleteDiaryProfile(
        healthTrackerId = params.healthTrackerId,
        diaryId = params.diaryId,
        diaryProfileId = params.diaryProfileId,
    )
}
