/*
 * Creates a diary profile through the health tracker data source, posts a diary-records update
 * event, and then emits the created profile as one successful Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DiaryProfile

public class CreateDiaryProfileUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
    private val createAppEventsUseCase: CreateAppEventsUseCase
) : HealthTrackerBaseUseCaseImpl<CreateDiaryProfileRequest, DiaryProfile>(), CreateDiaryProfileUseCase {

    override fun createFlow(param: CreateDiaryProfileRequest): Flow<Result<DiaryProfile>> = flow {
        // This runs only when the flow is collected; if the call throws, no event is posted and
        // nothing is emitted.
        val diaryProfile = dataSource.createDiaryProfile(param)
        createAppEventsUseCase.createEvent(AppEvent.Diaries.UpdateDiaryRecordsUpdating)
        emit(Result.success(diaryProfile))
    }
}
