/*
 * Fetches a patient's diaries from the data source and emits them once as a successful Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.Diary

class GetDiariesUseCaseImpl(
    private val dataSource: HealthTrackerDataSource,
) : HealthTrackerBaseUseCaseImpl<Int?, List<Diary>>(),
    GetDiariesUseCase {

    /**
     * A null param goes straight through as patientId; each collection queries the source anew.
     */
    override fun createFlow(param: Int?): Flow<Result<List<Diary>>> = flow {
        emit(
            Result.success(
                dataSource.getDiaries(
                    patientId = param
                )
            )
        )
    }
}
