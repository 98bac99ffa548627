/*
 * Deletes a file by its integer id through the health tracker data source, then emits one
 * successful Unit Result; unlike the diary profile use cases, it posts no app event.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class DeleteHTFileUseCaseImpl(
    private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<Int, Unit>(), DeleteHTFileUseCase {
    override fun createFlow(fileId: Int): Flow<Result<Unit>> = flow {
        dataSource.deleteFile(fileId)
        emit(Result.success(Unit))
    }
}
