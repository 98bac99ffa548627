/*
 * Wraps one data-source upload in a cold flow: each collection calls uploadFile once with the
 * given payload and emits the returned file wrapped as a success Result.
 */
package ru.evlarex.domain.healthtracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile

class UploadHTFileUseCaseImpl(
  private val dataSource: HealthTrackerDataSource
) : HealthTrackerBaseUseCaseImpl<HTUploadFilePayload, HealthTrackerFile>(), UploadHTFileUseCase {
  override fun createFlow(param: HTUploadFilePayload): Flow<Result<HealthTrackerFile>> = flow {
    emit(Result.success(dataSource.uploadFile(param)))
  }
}
