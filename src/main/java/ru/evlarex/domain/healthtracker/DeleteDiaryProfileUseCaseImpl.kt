/*
 * Deletes a diary profile through the data source, posts a diary-records deletion event, and then
 * emits a single successful Unit Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams

internal class DeleteDiaryProfileUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
) : HealthTrackerBaseUseCaseImpl<DeleteDiaryProfileParams, Unit>(), DeleteDiaryProfileUseCase {

    override fun createFlow(param: DeleteDiaryProfileParams): Flow<Result<Unit>> = flow {
        // The deletion event on the next line is posted only after this call returns without
        // throwing.
        dataSource.deleteDiaryProfile(param)
        createAppEventsUseCase.createEvent(AppEvent.Diaries.UpdateDiaryRecordsDeleting)
        emit(Result.success(Unit))
    }
}
