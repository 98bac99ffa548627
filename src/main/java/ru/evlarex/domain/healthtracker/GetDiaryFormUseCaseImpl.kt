/*
 * Loads diary form data for the given params from the data source and emits it once as a
 * successful Result through the base use case's createFlow.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.DiaryFormData
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams

class GetDiaryFormUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<GetDiaryFormParams, DiaryFormData>(),
    GetDiaryFormUseCase {

    /**
     * Runs lazily, on each collection.
     */
    override fun createFlow(param: GetDiaryFormParams): Flow<Result<DiaryFormData>> = flow {
        emit(
            Result.success(
                dataSource.getDiaryForm(
                    params = param
                )
            )
        )
    }
}
